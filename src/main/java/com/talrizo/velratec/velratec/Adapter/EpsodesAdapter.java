/*
 * Shows episodes in item_card rows: the title, the duration as the second line, and the nested
 * images' video_thumbnail_b loaded by Glide. The list is the caller's own object, not a copy, so
 * the caller must notify the adapter after changing it. A tap passes the row's EpsodesModel to the
 * SelectedEpisode given at construction.
 */
package com.talrizo.velratec.velratec.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.talrizo.velratec.velratec.Models.EpsodesModel;
import com.talrizo.velratec.velratec.Utils.SelectedEpisode;

import java.util.List;

/**
 * A row per episode with its title and duration; a tap hands the episode to selectedEpisode.
 */
public class EpsodesAdapter extends RecyclerView.Adapter<CardViewHolder> {
    Context context;
    List<EpsodesModel> epsodesList;
    SelectedEpisode selectedEpisode;

    public EpsodesAdapter(Context context, List<EpsodesModel> epsodesList, SelectedEpisode selectedEpisode) {
        this.context = context;
        this.epsodesList = epsodesList;
        this.selectedEpisode = selectedEpisode;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        final EpsodesModel epsode = epsodesList.get(position);
        holder.titleTv.setText(epsode.getEpisodeTitle());
        holder.subTv.setText(epsode.getVideoDuration());
        Glide.with(context).load(epsode.getImages().getVideoThumbnailB()).into(holder.imageIv);
        // Holders are recycled, so every bind sets a new listener that captures this row's
        // episode; a reused row would otherwise report an older one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedEpisode.sendEpisode(epsode);
            }
        });
    }

    @Override
    public int getItemCount() {
        return epsodesList.size();
    }
}
