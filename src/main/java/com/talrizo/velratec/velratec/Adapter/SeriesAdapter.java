/*
 * Shows series in item_card cells with the series name and thumbnail image, reading the caller's
 * list in place; SearchActivity refills that list and then notifies. A tap opens SeriesActivity
 * with only the int series id, and no type or episode.
 */
package com.talrizo.velratec.velratec.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.talrizo.velratec.velratec.Activities.SeriesActivity;
import com.talrizo.velratec.velratec.Models.Series;

import java.util.List;

/**
 * A cell per series with its image and name; a tap opens the series screen.
 */
public class SeriesAdapter extends RecyclerView.Adapter<CardViewHolder> {
    Context context;
    List<Series> seriesList;

    public SeriesAdapter(Context context, List<Series> seriesList) {
        this.context = context;
        this.seriesList = seriesList;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        final Series series = seriesList.get(position);
        holder.titleTv.setText(series.getSeriesName());
        Glide.with(context).load(series.getSeriesImageThumb()).into(holder.imageIv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SeriesActivity.class);
                // sid is a string in the JSON and is parsed here at tap time. For example, "7"
                // gives id=7, while a non-numeric sid throws NumberFormatException from the click.
                intent.putExtra("id", Integer.parseInt(series.getSid()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return seriesList.size();
    }
}
