// Stand-in for the tree-node list library the app uses (not served by any registry), written from this app's callers.
package treenode;

/** One kind of row of a TreeNodeAdapter: which nodes it shows, its layout, and how it fills a row. */
public interface TreeNodeDelegate<T> {
    boolean isItemType(TreeNode<T> node);

    int getLayoutId();

    void convert(ViewHolder holder, TreeNode<T> node);
}
