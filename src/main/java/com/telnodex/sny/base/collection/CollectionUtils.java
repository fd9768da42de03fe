package com.telnodex.sny.base.collection;

import com.telnodex.sny.base.callback.IterateCallback;
import com.telnodex.sny.base.callback.SimpleIterateCallback;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * 集合处理工具类
 *
 */
public class CollectionUtils {

    /**
     * 是否空集合
     *
     * @param c 集合对象
     * @return true：空集合；false：非空
     */
    public static boolean isEmpty(Collection<?> c) {
        // A null collection counts as empty, so callers need no separate null check.
        return null == c || c.isEmpty();
    }

    /**
     * 集合倒叙遍历
     *
     * @param c        集合对象
     * @param callback 回调
     * @return true：如果在遍历过程中返回true，则中断遍历；false：否则正常遍历完成，返回false
     */
    public static <T> boolean foreachReverse(List<T> c, IterateCallback<T> callback) {
        if (!isEmpty(c) && null != callback) {
            // Walking backwards means removing the current item from the list inside the callback
            // leaves the indices still to visit unchanged.
            for (int i = c.size() - 1; i >= 0; i--) {
                T item = c.get(i);
                // No iterator is passed here, so callbacks must not use itHeader.
                if (callback.next(i, item, null)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 集合的下标是否合法。
     *
     * @param c     集合对象。
     * @param index 下标
     * @param <T>   集合元素类类型。
     * @return true，如果下标合法。
     */
    public static <T> boolean isIndexValid(List<T> c, int index) {
        // A null or empty list makes every index invalid.
        return !isEmpty(c) && index >= 0 && index < c.size();
    }

    /**
     * 集合分组拆分
     *
     * @param c   集合数据
     * @param num 每组数量
     * @return 嵌套集合，每个子集合为每组数据。
     */
    public static <T> List<List<T>> split(List<T> c, int num) {


        List<List<T>> resultLists = new ArrayList<>();
        List<T> result = new ArrayList<>();

        if (null == c || c.isEmpty()) {
            return resultLists;
        }

        // Example: 7 items with num 3 give [0,1,2], [3,4,5], [6]. num must be positive; 0 makes
        // the modulo throw.
        for (int i = 0; i < c.size(); i++) {
            result.add(c.get(i));

            if ((i + 1) % num == 0) {
                resultLists.add(result);
                result = new ArrayList<>();
            }
        }

        // Keeps the trailing partial group; an exact multiple of num leaves result empty here.
        if (result.size() > 0) {
            resultLists.add(result);
        }

        return resultLists;
    }

    /**
     * 集合分组拆分带重复节点
     *
     * @param c   集合数据
     * @param num 每组数量
     * @return 嵌套集合，每个子集合为每组数据。
     */
    public static <T> List<List<T>> splitOverlapping(List<T> c, int num) {
        List<List<T>> resultLists = new ArrayList<>();
        List<T> result = new ArrayList<>();

        if (null == c || c.isEmpty()) {
            return resultLists;
        }
        // isAdd marks that a group was just closed, so the next iteration takes the previous
        // element, the last one of that group, into the new group.
        boolean isAdd = false;
        for (int i = 0; i < c.size(); i++) {
            if (isAdd) {
                result.add(c.get(i - 1));
                result.add(c.get(i));
                isAdd = false;
            } else {
                result.add(c.get(i));
            }

            if (i != 0 && (i + 1) % num == 0) {
                resultLists.add(result);
                result = new ArrayList<>();
                isAdd = true;
            }
        }

        if (result.size() > 0) {
            resultLists.add(result);
        }

        return resultLists;
    }

    /**
     * 截取从下标指定位置开始直到结尾的数据。
     *
     * @param c     集合对象。
     * @param start 起始下标。
     * @param <T>   集合元素类类型。
     * @return 元素列表。
     */
    public static <T> List<T> subListFrom(List<T> c, int start) {
        // Returns null, not an empty list, when start is outside the list, including for an empty
        // list.
        if (isIndexValid(c, start)) {
            List<T> subList = new ArrayList<>();
            for (int i = start; i < c.size(); i++) {
                subList.add(c.get(i));
            }
            return subList;
        }
        return null;
    }

    /**
     * 截取从开始数据起的前n个数据。
     *
     * @param c     集合对象。
     * @param n     截取数量。
     * @param <T>   集合元素类类型。
     * @return 元素列表。
     */
    public static <T> List<T> firstN(List<T> c, int n) {
        // Only an exact count is allowed: n larger than the size or n <= 0 gives null, unlike
        // firstUpTo.
        if (!isEmpty(c) && c.size() >= n && n > 0) {
            List<T> subList = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                subList.add(c.get(i));
            }
            return subList;
        }
        return null;
    }

    /**
     * 从头开始截取不超过n个的数据。
     *
     * @param c     集合对象。
     * @param n     最大截取数量。
     * @param <T>   集合元素类类型。
     * @return 元素列表。
     */
    public static <T> List<T> firstUpTo(List<T> c, int n) {
        if (!isEmpty(c) && n > 0) {
            int size = c.size();
            // n is clamped to the size, e.g. 3 items with n 5 give all 3.
            if (n > size) {
                n = size;
            }
            List<T> subList = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                subList.add(c.get(i));
            }
            return subList;
        }

        return null;
    }

    /**
     * 集合正叙遍历
     *
     * @param c        集合对象
     * @param callback 回调
     */
    public static <T> boolean foreach(Iterable<T> c, IterateCallback<T> callback) {
        if (null == c || null == callback) {
            return false;
        }

        // The live iterator is handed to the callback so it can call remove(). index still counts
        // items visited, which are their original positions.
        Iterator<T> it = c.iterator();
        int index = 0;
        while (it.hasNext()) {
            T item = it.next();
            if (callback.next(index++, item, it)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 整数集合倒叙遍历
     *
     * @param nums     集合长度
     * @param callback 回调
     */
    public static <T> boolean foreachReverse(int nums, SimpleIterateCallback callback) {
        if (nums <= 0 || null == callback) {
            return false;
        }

        // Visits nums - 1 down to 0.
        for (int i = nums - 1; i >= 0; i--) {
            if (callback.next(i)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 取得列表倒数指定位置的项。
     *
     * @param list  列表。
     * @param index 下标。
     * @param <T>   元素类类型。
     * @return listFromReversion.get(index)
     */
    public static <T> T getFromEnd(List<T> list, int index) {
        // Index 0 is the last item. With size 5 and index 1 this reads get(3).
        return isIndexValid(list, index) ? list.get(list.size() - 1 - index) : null;
    }

    /**
     * 集合正叙遍历
     *
     * @param c        集合对象
     * @param callback 回调
     */
    public static <T> boolean foreach(List<T> c, IterateCallback<T> callback) {
        if (null == c || null == callback) {
            return false;
        }

        // size is read once, so the callback must not add or remove list items during the loop.
        for (int i = 0, size = c.size(); i < size; i++) {
            if (callback.next(i, c.get(i), null)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 将集合转换为数组
     *
     * @param c   集合对象
     * @param <T> 集合元素类对象
     * @return 返回数组对象
     */
    public static <T> T[] toArray(List<T> c) {
        if (!isEmpty(c)) {
            // The array's element type comes from the first element's runtime class. A null first
            // element gives null, and a later element of another class makes toArray throw
            // ArrayStoreException.
            T t = c.get(0);
            if (null != t) {
                T[] ts = (T[]) Array.newInstance(t.getClass(), c.size());
                // ts is sized exactly, so toArray fills it in place instead of allocating a new
                // array.
                c.toArray(ts);
                return ts;
            }
        }

        return null;
    }

    /**
     * 整数集合正叙遍历
     *
     * @param nums     集合长度
     * @param callback 回调
     */
    public static <T> boolean foreach(int nums, SimpleIterateCallback callback) {
        if (nums <= 0 || null == callback) {
            return false;
        }

        for (int i = 0; i < nums; i++) {
            if (callback.next(i)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 取得列表指定位置的项。
     *
     * @param list  列表。
     * @param index 下标。
     * @param <T>   元素类类型。
     * @return list.get(index)
     */
    public static <T> T get(List<T> list, int index) {
        return isIndexValid(list, index) ? list.get(index) : null;
    }

    /**
     * 浅拷贝集合
     *
     * @param list 浅拷贝的列表。
     * @param <T>  类型。
     * @return 拷贝。
     */
    public static <T> List<T> copy(List<T> list) {
        List<T> listCopy = null;
        // null in gives null out. Elements are shared, not copied.
        if (null != list) {
            listCopy = new ArrayList<>();
            listCopy.addAll(list);
        }

        return listCopy;
    }

    /**
     * 返回索引子集合列表。
     *
     * @param list  列表。
     * @param start 子集起始索引，包含该项。
     * @param end   子集结束索引，包含该项。
     * @return 子集合。
     */
    public static <T> List<T> subList(List<T> list, int start, int end) {
        List<T> subList = null;
        // Both ends are inclusive: start 1, end 3 gives 3 items. Any out-of-range or reversed
        // bound gives null.
        if (end >= start && isIndexValid(list, start) && isIndexValid(list, end)) {
            subList = new ArrayList<>();
            for (int i = start; i <= end; i++) {
                subList.add(list.get(i));
            }
        }

        return subList;
    }

    /**
     * 移除指定索引子集合列表。
     *
     * @param list  列表。
     * @param start 子集起始索引，包含该项。
     * @param end   子集结束索引，包含该项。
     */
    public static <T> void removeRange(List<T> list, int start, int end) {
        if (end >= start && isIndexValid(list, start) && isIndexValid(list, end)) {
            Iterator<T> it = list.iterator();
            // i counts original positions, so removing through the iterator does not shift the
            // range. The list's iterator must support remove().
            for (int i = 0; it.hasNext(); i++) {
                if (i < start) {
                    it.next();
                    continue;
                } else if (i > end) {
                    break;
                } else {
                    it.next();
                    it.remove();
                }
            }
        }
    }
}
