// Stand-in for the mvvmhabit framework (not served by any registry), written from this app's callers.
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the bound fragments: inflates the layout through DataBindingUtil in onCreateView; in
 * onViewCreated sets the view model as the binding variable initVariableId(), carries out what the
 * view model asks (loading dialog, starting an activity, finishing the activity), then calls
 * initData() and initViewObservable().
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        return binding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) new ViewModelProvider(this).get(viewModelClass());
        }
        LifecycleOwner owner = getViewLifecycleOwner();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(owner);
        if (viewModel instanceof LifecycleObserver) {
            getLifecycle().addObserver((LifecycleObserver) viewModel);
        }
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(owner, this::showLoading);
        uc.dismissDialogEvent.observe(owner, v -> hideLoading());
        uc.startActivityEvent.observe(owner, this::startActivity);
        uc.finishEvent.observe(owner, v -> requireActivity().finish());
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        super.onDestroyView();
    }

    /** Returns the layout to inflate. */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState);

    /** Returns the binding variable id the view model is set to. */
    public abstract int initVariableId();

    /** Returns the view model; null lets the base create the class named in the type arguments. */
    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /** Whether the fragment handles Back itself; false leaves it to the host. */
    public boolean isBackPressed() {
        return false;
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /** The bundle becomes the started activity's extras. */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(requireContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    private void showLoading(String title) {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext());
        }
        dialog.setMessage(title);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void hideLoading() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    private Class<? extends BaseViewModel> viewModelClass() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (arg instanceof Class) {
                return ((Class<?>) arg).asSubclass(BaseViewModel.class);
            }
        }
        return BaseViewModel.class;
    }
}
