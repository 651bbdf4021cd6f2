/*
 * Watches RecyclerView scrolling and moves to the next page when the last visible position comes
 * within visibleThreshold of the end. State persists across scroll events: currentPage counts
 * requested pages, previousTotal holds the item count seen after the last load, and loading blocks
 * new requests until that count grows. resetPage and addTotal let the owner adjust this baseline
 * between loads.
 */
package app.odds;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private int visibleThreshold = 5;
    public int currentPage = 0;
    public int previousTotal = 0;
    public boolean loading = true;
    public final RecyclerView.LayoutManager layoutManager;
    public boolean hasFooter = false;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Staggered grids report one last position per span, so this returns the largest one. It
     * returns 0 for an empty array.
     */
    public int findMax(int[] lastVisibleItemPositions) {
        int max = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                max = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > max) {
                max = lastVisibleItemPositions[i];
            }
        }
        return max;
    }

    public void resetPage(int page) {
        this.currentPage = page;
        this.previousTotal = 0;
        this.loading = true;
    }

    /**
     * Raises the baseline, so the count must pass the new total plus one before loading clears.
     */
    public void addTotal(int total) {
        this.previousTotal += total;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int lastVisibleItemPosition = 0;
        int totalItemCount = layoutManager.getItemCount();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisibleItemPosition = findMax(lastVisibleItemPositions);
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        // A shrinking count means the list was replaced. The page restarts at 0, and an emptied
        // list stays in the loading state.
        if (totalItemCount < previousTotal) {
            this.currentPage = 0;
            this.previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // The count must grow by at least two items. With previousTotal 20, a count of 21 keeps
        // loading set, while 22 clears it.
        if (loading && (totalItemCount > previousTotal + 1)) {
            loading = false;
            previousTotal = totalItemCount;
        }
        if (hasFooter) {
            // With a total of 30, a last visible position of 26 gives 31 > 30, which requests page
            // currentPage+1.
            if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
                currentPage++;
                onLoadMore(currentPage, totalItemCount, view);
                loading = true;
            }
        } else {
            // Only downward scrolls count here. onLoadMore is called only in the footer branch.
            if (!loading && dy > 0 && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
                currentPage++;
                loading = true;
            }
        }

    }

    // Defines the process for actually loading more data based on page
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    public EndlessScrollListener(LinearLayoutManager layoutManager, boolean hasFooter) {
        this.layoutManager = layoutManager;
        this.hasFooter = hasFooter;
    }
}
