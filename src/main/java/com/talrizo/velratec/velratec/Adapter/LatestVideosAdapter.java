/*
 * Shows the latest episodes in item_card rows with only a title and the small thumbnail. A tap
 * opens SeriesActivity on the episode's series with type 1 and the episode's own id, both ids
 * converted to int.
 */
package com.talrizo.velratec.velratec.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.talrizo.velratec.velratec.Activities.SeriesActivity;
import com.talrizo.velratec.velratec.Models.latestVideoModel;

import java.util.List;

/**
 * A card per latest episode; a tap opens its series at that episode (type 1).
 */
public class LatestVideosAdapter extends RecyclerView.Adapter<CardViewHolder> {
    Context context;
    List<latestVideoModel> videoList;

    public LatestVideosAdapter(Context context, List<latestVideoModel> videoList) {
        this.context = context;
        this.videoList = videoList;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        final latestVideoModel video = videoList.get(position);
        holder.titleTv.setText(video.getEpisodeTitle());
        Glide.with(context).load(video.getVideoThumbnailS()).into(holder.imageIv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SeriesActivity.class);
                // The ids arrive as strings and are parsed only at tap time. For example, sid "12"
                // and id "340" give id=12, type=1 and epsodeId=340. A non-numeric value throws
                // NumberFormatException from the click, not during binding.
                intent.putExtra("id", Integer.parseInt(video.getSid()));
                intent.putExtra("type", 1);
                intent.putExtra("epsodeId", Integer.parseInt(video.getId()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }
}
