/*
 * Wraps a full notifyDataSetChanged on the quiz player adapter in a Runnable, so the refresh can
 * be posted or scheduled.
 */
package com.ms.engage.ui;

public final class NotifyAdapterRunnable implements Runnable {
    public final QuizPlayerAdapter adapter;

    public NotifyAdapterRunnable(QuizPlayerAdapter quizPlayerAdapter) {
        this.adapter = quizPlayerAdapter;
    }

    @Override
    public final void run() {
        this.adapter.notifyDataSetChanged();
    }
}
