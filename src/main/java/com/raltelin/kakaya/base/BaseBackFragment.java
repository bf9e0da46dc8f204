/*
 * Base class for screens that the user can swipe away to go back. onCreateView inflates the
 * subclass layout from getLayoutId, passes the root to initView, and then wraps it with
 * attachToSwipeBack so the Fragmentation swipe-back layout can drag it. onViewCreated registers a
 * drag-state listener on that same SwipeBackLayout, and onDestroyView removes it again, so the
 * listener field is in use between those two calls. onCreate sets a dark status-bar font through
 * ImmersionBar. Subclasses can wire a back icon with bindBackButton.
 */
package com.raltelin.kakaya.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Field;

import me.yokeyword.fragmentation.SwipeBackLayout;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * 可滑动返回的Fragment
 */
public abstract class BaseBackFragment extends SwipeBackFragment{
    /**
     * Assigned in onViewCreated and handed to removeSwipeListener in onDestroyView, so it is null
     * until the view has been created.
     */
    public SwipeBackLayout.OnSwipeListener swipeListener;

    public abstract int getLayoutId();

    public abstract void initView(View rootView);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        initView(rootView);
        // Returns the wrapper from attachToSwipeBack rather than rootView, so the swipe gesture
        // acts on the whole layout.
        return attachToSwipeBack(rootView);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeListener = new SwipeBackLayout.OnSwipeListener() {
            @Override
            public void onDragStateChange(int state) {
                // Once a drag settles, the layout's own destroy-view hook is run, and then
                // computeScroll is called on the same layout.
                if (state == SwipeBackLayout.STATE_IDLE) {
                    getSwipeBackLayout().internalCallOnDestroyView();
                    getSwipeBackLayout().computeScroll();
                } else if (state == SwipeBackLayout.STATE_DRAGGING) {
                    // setFieldSafely rethrows any failure unwrapped, so checked reflection errors
                    // such as NoSuchFieldException still reach this catch; they are only printed,
                    // and dragging goes on.
                    try {
                        //拖动时重置mCallOnDestroyView标志
                        setFieldSafely(BaseBackFragment.this, getSwipeBackLayout(), "mCallOnDestroyView", Boolean.FALSE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onEdgeTouch(int oritentationEdgeFlag) {
            }

            @Override
            public void onDragScrolled(float scrollPercent) {
            }
        };
        // A new listener object is created on each onViewCreated, which is why onDestroyView must
        // remove the one stored in swipeListener.
        getSwipeBackLayout().addSwipeListener(swipeListener);
    }

    public void bindBackButton(ImageView backBtn) {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the host activity, so the icon goes through the same back handling
                // as the system back key.
                _mActivity.onBackPressed();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before the superclass tears the view down, using the instance
        // that onViewCreated stored.
        getSwipeBackLayout().removeSwipeListener(swipeListener);
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setParallaxOffset(0.5f);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Lets callers without a throws clause use setField: any Throwable, checked or not, is
     * rethrown as-is through sneakyThrow instead of being wrapped. The fragment argument only
     * serves as the receiver for setField.
     */
    public static void setFieldSafely(BaseBackFragment fragment, Object target, String fieldName, Object fieldVal) {
        try {
            fragment.setField(target, fieldName, fieldVal);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * getField finds only public fields of target, inherited ones included.
     */
    public final void setField(Object target, String fieldName, Object fieldVal) throws Exception {
        Field fld = target.getClass().getField(fieldName);
        fld.setAccessible(true);
        fld.set(target, fieldVal);
    }

    //原样重新抛出异常,不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes without the
        // compiler requiring a declaration; the RuntimeException return type exists only so
        // callers can write throw, and nothing is ever returned.
        throw (T) t;
    }
}
