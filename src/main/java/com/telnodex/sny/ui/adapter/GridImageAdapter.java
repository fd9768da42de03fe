/*
 * Shows a RecyclerView grid of picked LocalMedia items, followed by one trailing add cell while
 * fewer than maxSelectNum items are held. getItemCount and getItemViewType both work from
 * medias.size(): the index equal to medias.size() is the add cell, and every lower index binds the
 * media at that index. Tapping the add cell calls the onAddPicClickListener. Tapping a media
 * cell's delete view removes the item from medias and sends removal, insertion and range-change
 * notifications. Tapping the cell itself reports its adapter position to an optional
 * OnItemClickListener.
 */
package com.telnodex.sny.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.GridViewHolder> {
    /**
     * View type for the trailing cell that opens the picker; getItemViewType returns it only for
     * the index equal to medias.size().
     */
    public static final int TYPE_ADD = 1;

    /**
     * View type for every index below medias.size(), each bound to the media at that index.
     */
    public static final int TYPE_MEDIA = 2;

    private onAddPicClickListener addPicClickListener;

    /**
     * Selected items in display order; setMedias replaces the whole list, addAll appends to it and
     * the delete click shrinks it.
     */
    private List<LocalMedia> medias = new ArrayList<>();

    /**
     * Cap on held items, 9 by default; once medias.size() reaches it, the add cell drops out of
     * the count.
     */
    private int maxSelectNum = 9;

    private LayoutInflater inflater;


    private Context context;

    /**
     * True only for the index just past the last media item; with 3 items, position 3 is the add
     * cell.
     */
    private boolean isAddPosition(int position) {
        return position == medias.size();
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    /**
     * Sends no notification, so the grid shows the new items only after the caller notifies.
     */
    public void addAll(List<LocalMedia> data) {
        medias.addAll(data);
    }

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
    }

    @Override
    public int getItemCount() {
        // With maxSelectNum 9, four items give 5 cells (four media plus add) and nine items give 9
        // cells with no add cell; a list larger than the cap is counted at its own size.
        return medias.size() < maxSelectNum ? medias.size() + 1 : medias.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_MEDIA;
        }
    }

    protected OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Keeps the caller's list object itself, so getMedias returns it and the delete click removes
     * from it; no notification is sent.
     */
    public void setMedias(List<LocalMedia> medias) {
        this.medias = medias;
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; onBindViewHolder alone makes them differ.
        View itemView = inflater.inflate(R.layout.gv_filter_image, parent, false);
        return new GridViewHolder(itemView);
    }

    public List<LocalMedia> getMedias() {
        return medias;
    }

    @Override
    public void onBindViewHolder(GridViewHolder viewHolder, int position) {
        // Holders are reused across both view types, so each branch sets the delete view's
        // visibility explicitly.
        if (getItemViewType(position) == TYPE_ADD) {
            viewHolder.imageView.setImageResource(R.drawable.add_image_icon);
            viewHolder.imageView.setOnClickListener(v -> addPicClickListener.onAddPicClick());
            viewHolder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.deleteView.setVisibility(View.VISIBLE);
            viewHolder.deleteView.setOnClickListener(v -> {
                // Reads the holder's position at click time rather than the bound position,
                // because earlier removals shift indexes; NO_POSITION means the holder is leaving
                // layout, and the click is then ignored.
                int position1 = viewHolder.getAdapterPosition();
                if (position1 != RecyclerView.NO_POSITION) {
                    medias.remove(position1);
                    notifyItemRemoved(position1);
                    // A full grid gets its add cell back, so that cell is inserted at the end.
                    if (medias.size() == maxSelectNum - 1) notifyItemInserted(medias.size());
                    // Rebinds every cell from the removed index onward so their positions and the
                    // add cell are refreshed; removing index 2 of 6 items leaves 5 and rebinds 5
                    // cells starting at index 2.
                    notifyItemRangeChanged(position1, medias.size());
                }
            });
            LocalMedia media = medias.get(position);
            int mediaType = media.getMimeType();
            String pictureUrl = "";
            // Picks the displayed path: the cut path when cut but not compressed, the compress
            // path whenever compressed, and otherwise the original path.
            if (media.isCut() && !media.isCompressed()) {
                //裁剪过
                pictureUrl = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                //压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                pictureUrl = media.getCompressPath();
            } else {
                //原图
                pictureUrl = media.getPath();
            }

            if (media.isCompressed()) {
                // The size is logged in whole kilobytes by integer division; a 1536-byte file logs
                // as 1k.
                long length = new File(media.getCompressPath()).length();
                Log.i("compress image result:", (length / 1024) + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());
            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            // For audio (mediaType equal to PictureMimeType.b()) this visibility is overridden to VISIBLE just
            // below.
            viewHolder.durationView.setVisibility(pictureType == 2 ? View.VISIBLE : View.GONE);
            // Audio gets a forced-visible duration view with the audio icon; every other type gets
            // the video icon, even when the duration view is hidden.
            if (mediaType == PictureMimeType.ofAudio()) {
                viewHolder.durationView.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_audio);
                StringUtils.modifyTextViewDrawable(viewHolder.durationView, drawable, 0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
                StringUtils.modifyTextViewDrawable(viewHolder.durationView, drawable, 0);
            }
            viewHolder.durationView.setText(DateUtils.timeParse(duration));
            // Audio shows a fixed placeholder image; other media load pictureUrl through Glide,
            // centered inside, with a gray placeholder and full disk caching.
            if (mediaType == PictureMimeType.ofAudio()) {
                viewHolder.imageView.setImageResource(R.drawable.audio_placeholder);
            } else {
                RequestOptions options = new RequestOptions().centerInside().placeholder(R.color.colorGray1).diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(viewHolder.itemView.getContext())
                        .load(pictureUrl)
                        .apply(options)
                        .into(viewHolder.imageView);
            }

            // The item click is attached only if a listener is already set at bind time, so a
            // listener set later reaches only cells bound after that.
            if (itemClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    itemClickListener.onItemClick(adapterPosition, v);
                });
            }
        }
    }


    /**
     * Caches the image, delete and duration views of the gv_filter_image layout for both view
     * types.
     */
    public class GridViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        LinearLayout deleteView;

        TextView durationView;

        public GridViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.fiv);
            this.deleteView = itemView.findViewById(R.id.ll_del);
            this.durationView = itemView.findViewById(R.id.tv_duration);
        }
    }

    /**
     * Receives the adapter position of a tapped media cell and the tapped view.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }


    /**
     * Called when the trailing add cell is tapped.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

}
