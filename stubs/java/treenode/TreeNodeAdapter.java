// Stand-in for the tree-node list library the app uses (not served by any registry), written from this app's callers.
package treenode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a tree in a RecyclerView: the roots at first, the children of a node below it while the
 * node is expanded. Each row is drawn by the first added delegate whose isItemType takes its node.
 */
public class TreeNodeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private final Context context;
    private final List<TreeNode<T>> visible;
    private final List<TreeNodeDelegate<T>> delegates = new ArrayList<>();

    public TreeNodeAdapter(Context context, List<TreeNode<T>> roots) {
        this.context = context;
        this.visible = new ArrayList<>(roots);
    }

    public void addItemViewDelegate(TreeNodeDelegate<T> delegate) {
        delegates.add(delegate);
    }

    /** Shows the children of a collapsed node, or hides everything below an expanded one. */
    public void expandOrCollapseTreeNode(TreeNode<T> node) {
        int position = visible.indexOf(node);
        if (position < 0 || node.isLeaf()) {
            return;
        }
        if (node.isExpand()) {
            int count = 0;
            while (position + 1 + count < visible.size()
                    && visible.get(position + 1 + count).getLevel() > node.getLevel()) {
                visible.get(position + 1 + count).setExpand(false);
                count++;
            }
            visible.subList(position + 1, position + 1 + count).clear();
            node.setExpand(false);
            notifyItemRangeRemoved(position + 1, count);
        } else {
            visible.addAll(position + 1, node.getChildren());
            node.setExpand(true);
            notifyItemRangeInserted(position + 1, node.getChildren().size());
        }
        notifyItemChanged(position);
    }

    /** Asks the delegates in the order they were added; the caller's delegates may keep what isItemType saw. */
    private TreeNodeDelegate<T> delegateFor(TreeNode<T> node) {
        for (TreeNodeDelegate<T> delegate : delegates) {
            if (delegate.isItemType(node)) {
                return delegate;
            }
        }
        throw new IllegalStateException("No delegate takes the node at level " + node.getLevel());
    }

    /** The view type is the row's layout, read from the delegate right after it took the node. */
    @Override
    public int getItemViewType(int position) {
        return delegateFor(visible.get(position)).getLayoutId();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TreeNode<T> node = visible.get(position);
        delegateFor(node).convert(holder, node);
    }

    @Override
    public int getItemCount() {
        return visible.size();
    }
}
