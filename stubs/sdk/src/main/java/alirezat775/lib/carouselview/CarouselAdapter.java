/*
 * Stand-in for the CarouselView library's CarouselAdapter (alirezat775.lib.carouselview),
 * used because the alirezat775 carousel view is not served by Maven Central. Only what this app calls.
 */
package alirezat775.lib.carouselview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of {@link CarouselModel}s. Subclasses create and bind
 * {@link CarouselViewHolder}s; add/clear change the list and notify the RecyclerView.
 */
public abstract class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder> {
    private final List<CarouselModel> items = new ArrayList<>();

    public List<CarouselModel> getItems() {
        return items;
    }

    public void add(CarouselModel item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void clear() {
        int count = items.size();
        items.clear();
        notifyItemRangeRemoved(0, count);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class CarouselViewHolder extends RecyclerView.ViewHolder {
        public CarouselViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
