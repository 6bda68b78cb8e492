/*
 * Owns a fixed array of ScheduledExecutor workers, all built from one ThreadFactory. It hands them
 * out in turn and disposes all of them on shutdown.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadPoolDispatcher {
   public long nextIndex;
   public final int size;
   public final ScheduledExecutor[] workers;

   public ThreadPoolDispatcher(int size, ThreadFactory threadFactory) {
      this.size = size;
      this.workers = new ScheduledExecutor[size];

      for(int i = 0; i < size; ++i) {
         this.workers[i] = new ScheduledExecutor(threadFactory);
      }

   }

   // Hands out the workers in round-robin order.
   public final ScheduledExecutor next() {
      // An empty pool returns WorkerPools.SHUTDOWN_WORKER, which also avoids a modulo by zero.
      if (this.size == 0) {
         return WorkerPools.SHUTDOWN_WORKER;
      } else {
         // The counter is a long and is reduced modulo size. Example with size 3: calls with
         // nextIndex 0 to 4 return workers 0, 1, 2, 0, 1.
         int index = (int)(this.nextIndex++ % (long)this.size);
         return this.workers[index];
      }
   }

   public final void shutdown() {
      ScheduledExecutor[] scheduledExecutorArray = this.workers;

      for (ScheduledExecutor worker : scheduledExecutorArray) {
         worker.dispose();
      }

   }
}
