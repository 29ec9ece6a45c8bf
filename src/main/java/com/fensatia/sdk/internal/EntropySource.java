package com.fensatia.sdk.internal;

public final class EntropySource {

    /**
     * Samples a counter that a busy loop on another thread keeps
     * incrementing, to gather timing jitter.
     */
    public final class JitterSampler implements Runnable {

        private volatile int counter = 0;

        private volatile boolean done = false;

        public JitterSampler(byte unused) {
            this();
        }

        private JitterSampler() {
        }

        @Override
        public final void run() {
            while (!this.done) {
                this.counter++;
            }
        }

        /**
         * Collects some jitter bits for the pool.
         * 
         * @return The generated jitter bits.
         */
        public final byte[] collect() {
            final Thread timer = new Thread(this);
            
            final byte[] bits = new byte[20*8];

            int index = 0;
            int check = 0;
            this.counter = 0;
            this.done = false;

            timer.start();

            while (index < bits.length) {
                while (this.counter == check) {
                    // Sleep briefly to effect jitter
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) { }
                }
                // Store counter while correlated with jitter
                bits[index++] = (byte) ((check = this.counter) & 0xff);
            }

            this.done = true;

            return bits;
        }
    }
}
