/*
 * Builds a three-column grid of wallpaper images and, as soon as its view is made, fetches the
 * server's list through WallpaperApi on an IO thread. The list arrives on the main thread,
 * replaces the adapter's list and redraws the grid; an error shows a short toast and leaves the
 * empty list in place. The host must be a WallpaperActivity, because the subscription is added to
 * that activity's subscriptions rather than kept by the fragment.
 */
package com.zenrero.wallpaper.ui.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsalor.computerlauncher.darkmode.R;
import com.zenrero.wallpaper.adapter.ImageListAdapter;
import com.zenrero.wallpaper.api.WallpaperApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * A page of WallpaperActivity's pager: a grid of the wallpapers the server lists, fetched when the
 * page is made; a failed fetch leaves the grid empty and says so.
 */
public class WallpaperListFragment extends Fragment {
    public ImageListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView grid = new RecyclerView(requireContext());
        grid.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        adapter = new ImageListAdapter(requireContext());
        // The list starts empty, so the grid has something to show both before the fetch ends and
        // after a failed one.
        adapter.images = new ArrayList<>();
        grid.setAdapter(adapter);
        ((WallpaperActivity) requireActivity()).subscriptions.add(Observable.fromCallable(new WallpaperApi())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(images -> {
                    // observeOn puts this on the main thread, so the adapter may be changed here;
                    // the whole list is swapped, not merged.
                    adapter.images = images;
                    adapter.notifyDataSetChanged();
                }, error -> Toast.makeText(grid.getContext(), R.string.wallpaper_list_failed, Toast.LENGTH_SHORT).show()));
        return grid;
    }
}
