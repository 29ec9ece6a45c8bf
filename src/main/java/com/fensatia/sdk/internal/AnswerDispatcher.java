/*
 * Passes an action message to the app's multifactor listener and sends the listener's answer back
 * through a message sender. dispatch builds a ResultForwarder and posts a task on the callback
 * runner. That task gets a CallToActionService from ActionMessage.invoke and hands it, with the
 * forwarder, to the listener. When the listener reports success or error, the forwarder checks the
 * payload size on the calling thread. It then moves to the task executor, writes payload and
 * status into this dispatcher's fields and sends an AnswerTask. getPayload and getStatus read
 * those shared fields.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

final class AnswerDispatcher {

    /**
     * Inner (non-static) class, so each instance writes its answer into the fields of the
     * dispatcher that created it.
     */
    public final class ResultForwarder implements com.fensatia.sdk.callback.AppMultifactorCallback {
        private final TaskExecutor executor;

        final MessageSender sender;
        final ActionMessage recipient;
        final com.fensatia.sdk.callback.AuthAnswerCallback callback;

        public ResultForwarder(
                TaskExecutor executor,
                MessageSender sender,
                ActionMessage recipient,
                com.fensatia.sdk.callback.AuthAnswerCallback callback) {
            this.executor = executor;
            this.sender = sender;
            this.recipient = recipient;
            this.callback = callback;
        }

        private void sendResult(final String payload, final String status) {
            // The size check runs before the handoff to the executor, so an oversized payload
            // throws to the listener's caller and nothing is sent.
            if (TextSize.kilobytes(payload) > 4096) {
                throw new IllegalArgumentException(String.format("Field '%s' exceeds maximum size limit of %s", StringLookup.get(2568), "4096KB"));
            }

            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // The fields are set before send, so they already hold this answer when the
                    // AnswerTask is handed to the sender.
                    AnswerDispatcher.this.payload = payload;
                    AnswerDispatcher.this.status = status;

                    sender.send(new MessageSender.AnswerTask(recipient, callback));
                }
            });
        }

        @Override
        public void onError() {
            // An error carries no payload, only the "failure" status.
            sendResult(null, "failure");
        }

        @Override
        public void onSuccess(String payload) {
            sendResult(payload, "success");
        }
    }

    String payload;
    String status;

    private final com.fensatia.sdk.callback.AuthAnswerCallback callback;
    final com.fensatia.sdk.listener.AppMultifactorListener listener;
    final ActionMessage unread;
    private final MessageSender markUnread;
    private final TaskExecutor executor;
    private final CallbackRunner dispatcher;

    public AnswerDispatcher(
            com.fensatia.sdk.callback.AuthAnswerCallback callback,
            com.fensatia.sdk.listener.AppMultifactorListener listener,
            ActionMessage unread,
            MessageSender markUnread,
            TaskExecutor executor,
            CallbackRunner dispatcher) {
        this.callback = callback;
        this.listener = listener;
        this.unread = unread;
        this.markUnread = markUnread;
        this.executor = executor;
        this.dispatcher = dispatcher;
    }

    public String getPayload() {
        return payload;
    }

    public String getStatus() {
        return status;
    }

    public void dispatch() {
        // The listener's result is forwarded back through the sender
        final com.fensatia.sdk.callback.AppMultifactorCallback resultCallback
                = new ResultForwarder(executor, markUnread, unread, callback);

        dispatcher.post(
                new Runnable() {
                    @Override
                    public void run() {
                        // look up the call-to-action service behind the message
                        Object[] args = new Object[1];
                        // args[0] is assigned inside the last argument, and Java evaluates every
                        // argument before the call, so invoke already sees unread in the array.
                        listener.onAppMultifactor((CallToActionService) ActionMessage.invoke(args, 212348361, -212348360,
                                System.identityHashCode(args[0] = unread)), resultCallback);
                    }
                });

    }
}
