/*
 * Base for RecyclerView adapters with several row types. RecyclerView's viewType reaches both the
 * row factory and the holder factory, so a subclass can inflate and wrap a different layout for
 * each type. Binding gets only the position, and the item count is the size of the list held here,
 * which addMoreItems appends to before refreshing every row.
 */
package com.rallafen.client.android.base.presentation.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Like BaseRecyclerAdapter, with the view type handed to the row and holder factories.
 */
public abstract class BaseRecyclerMultiAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<T> items = new ArrayList<>();

    public abstract View mainItemView(ViewGroup parent, int viewType);

    public abstract RecyclerView.ViewHolder mainItemViewHolder(View view, int viewType);

    public abstract void onBindMainViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract int getAdapterPageSize();

    /**
     * The live list is returned, so changes made through it need a separate notify call.
     */
    public List<T> getItems() {
        return items;
    }

    public void addMoreItems(List<? extends T> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType here is whatever getItemViewType returns. This class doesn't override it,
        // so RecyclerView's default of 0 applies unless a subclass does.
        return mainItemViewHolder(mainItemView(parent, viewType), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindMainViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
