/*
 * Holds the income page data: two text amounts and a list of CashBean entries, beside the
 * inherited result fields.
 */
package com.telnodex.sny.json;

import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.CashBean;

import java.util.List;

public class JsonRequestUserIncomePageInfo extends BaseResult {

    /**
     * The amounts are strings, so they must be parsed before arithmetic. A missing key leaves them
     * null.
     */
    private String income;
    private String money;
    private List<CashBean> list;

    public String getIncome() {
        return income;
    }

    public List<CashBean> getList() {
        return list;
    }

    public String getMoney() {
        return money;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setList(List<CashBean> list) {
        this.list = list;
    }

    public void setMoney(String money) {
        this.money = money;
    }

}
