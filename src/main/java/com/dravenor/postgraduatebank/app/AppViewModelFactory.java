/*
 * Provides the single factory that ViewModelProvider uses to build the app's view models, giving
 * each the Application and the DemoRepository singleton. getInstance creates it lazily under
 * double-checked locking. create tries the two-argument constructor and then the one-argument one,
 * and turns reflection failures into unchecked exceptions that name the class.
 */
package com.dravenor.postgraduatebank.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.data.DemoRepository;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Creates the screens' view models. A view model is built through its public
 * (Application, DemoRepository) constructor, or through (Application) if it has only that.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Volatile so the unlocked check in getInstance never sees a half-built factory; the factory
     * holds only the Application passed in, which lives as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;

    private final Application mApplication;
    private final DemoRepository mRepository;

    /**
     * Only the first call's application is kept; later calls return the same factory whatever they
     * pass.
     */
    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application, DemoRepository.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    private AppViewModelFactory(Application application, DemoRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // getConstructor finds public constructors only, so a non-public two-argument
            // constructor counts as missing and control falls through to the one-argument attempt.
            Constructor<T> constructor = modelClass.getConstructor(Application.class, DemoRepository.class);
            return constructor.newInstance(mApplication, mRepository);
        } catch (NoSuchMethodException e) {
            // no (Application, DemoRepository) constructor: try (Application) below
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass.getName(), e);
        } catch (InvocationTargetException e) {
            // The view model's constructor itself threw; passing getCause() makes that exception
            // the cause, not the reflection wrapper around it.
            throw new RuntimeException("Cannot create an instance of " + modelClass.getName(), e.getCause());
        }
        try {
            Constructor<T> constructor = modelClass.getConstructor(Application.class);
            return constructor.newInstance(mApplication);
        } catch (NoSuchMethodException e) {
            // Reached when neither public constructor exists, e.g. a view model whose only
            // constructor takes a DemoRepository alone.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass.getName(), e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass.getName(), e.getCause());
        }
    }
}
