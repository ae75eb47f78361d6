package com.google.android.gms.dynamic;

/** Listener of the taskbar's actions (the home screen); nothing is called through it. */
public interface TaskBarActionListener {
}
