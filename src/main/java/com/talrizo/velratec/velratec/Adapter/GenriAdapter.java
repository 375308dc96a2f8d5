/*
 * Shows featured videos in item_card rows with the title, the genre name as the second line, and
 * the small thumbnail loaded by Glide. The adapter reads the caller's list directly. A tap starts
 * VideoDetailsActivity for that video.
 */
package com.talrizo.velratec.velratec.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.talrizo.velratec.velratec.Activities.VideoDetailsActivity;
import com.talrizo.velratec.velratec.Models.FeaturedGenre;

import java.util.List;

/**
 * A row per featured video with its genre; a tap opens the video's details.
 */
public class GenriAdapter extends RecyclerView.Adapter<CardViewHolder> {
    Context context;
    List<FeaturedGenre> featuredList;

    public GenriAdapter(Context context, List<FeaturedGenre> featuredList) {
        this.context = context;
        this.featuredList = featuredList;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        final FeaturedGenre featured = featuredList.get(position);
        holder.titleTv.setText(featured.getEpisodeTitle());
        holder.subTv.setText(featured.getGenreName());
        Glide.with(context).load(featured.getVideoThumbnailS()).into(holder.imageIv);
        // The listener is replaced on every bind so that a recycled row opens its current video.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VideoDetailsActivity.class);
                // The id is put in as the model's String and is not parsed to int as the series
                // adapters do, so this extra has String type.
                intent.putExtra("id", featured.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return featuredList.size();
    }
}
