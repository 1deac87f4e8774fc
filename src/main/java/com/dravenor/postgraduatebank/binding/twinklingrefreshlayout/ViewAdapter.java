/*
 * Gives the layout one OnRefreshListener whose two callbacks each run the matching BindingCommand
 * with no argument.
 */
package com.dravenor.postgraduatebank.binding.twinklingrefreshlayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binding adapter: a pull down on the layout runs the refresh command, a pull up the load-more
 * command.
 */
public class ViewAdapter {

    public static void onRefreshAndLoadMoreCommand(TwinklingRefreshLayout layout, final BindingCommand onRefreshCommand,
                                                   final BindingCommand onLoadMoreCommand) {
        layout.setOnRefreshListener(new TwinklingRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Either command may be null; that gesture then runs nothing, so a binding can
                // supply just the refresh command or just the load-more command.
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The layout passes itself in, but neither callback uses it; the command alone
                // decides what happens.
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }
}
