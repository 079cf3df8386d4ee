package app.calldetail;

import elvilix.colorcall.privarix.screens.detail.CallDetailActivity;

import x4.q_2;

public final class BackPressCallback extends q_2 {
    public final CallDetailActivity activity;

    public BackPressCallback(CallDetailActivity callDetailActivity) {
        super(true);
        this.activity = callDetailActivity;
    }

    @Override
    public final void a() {
        // Finishes this activity and removes its whole task, not only this screen.
        this.activity.finishAndRemoveTask();
    }
}
