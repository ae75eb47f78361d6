package com.google.android.gms.dynamic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A container that notices a downward fling over it and tells its callback (the home screen,
 * which then closes the start menu).
 */
public class SwipeDownFrameLayout extends FrameLayout {
    public SwipeDownReceiver swipeListener;
    public SwipeDownCallback callBack;
    private final GestureDetector detector;

    /** The view that receives the swipes of this container (the start menu registers itself). */
    public interface SwipeDownReceiver {
    }

    public interface SwipeDownCallback {
        void onSwipeDown();
    }

    public SwipeDownFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (callBack != null && velocityY > Math.abs(velocityX)) {
                    callBack.onSwipeDown();
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnSwipeListener(SwipeDownReceiver listener) {
        this.swipeListener = listener;
    }

    public void setCallBack(SwipeDownCallback callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        return super.onInterceptTouchEvent(event);
    }
}
