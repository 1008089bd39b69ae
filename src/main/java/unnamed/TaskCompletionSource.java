package unnamed;

public final class TaskCompletionSource {

   TaskCompletionSource(final ExecutorHolder task) {
      this.task = task;
   }

   /**
    * Returns false and changes nothing when the task is already completed. Only the first of
    * cancel, setResult or setError takes effect.
    */
   private boolean tryCancel() {
      synchronized (this.task.lock) {
         if (this.task.completed) {
            return false;
         }

         ExecutorHolder.prepareCompletion(this.task);
         ExecutorHolder.cancelDependents(this.task);
         // Wakes threads waiting on the task lock. They resume only after this synchronized block
         // exits.
         this.task.lock.notifyAll();
         ExecutorHolder.finishCompletion(this.task);
         return true;
      }
   }

   private boolean trySetResult(final Object result) {
      synchronized (this.task.lock) {
         if (this.task.completed) {
            return false;
         }

         ExecutorHolder.prepareCompletion(this.task);
         this.task.result = result;
         this.task.lock.notifyAll();
         ExecutorHolder.finishCompletion(this.task);
         return true;
      }
   }

   private boolean trySetError(final Exception error) {
      synchronized (this.task.lock) {
         if (this.task.completed) {
            return false;
         }

         ExecutorHolder.prepareCompletion(this.task);
         this.task.error = error;
         this.task.lock.notifyAll();
         ExecutorHolder.finishCompletion(this.task);
         return true;
      }
   }

   /**
    * Cancels the task.
    *
    * @throws java.lang.IllegalStateException if the task is already completed.
    */
   public final void cancel() {
      if (!tryCancel()) {
         throw new IllegalStateException("Cannot cancel a completed task.");
      }
   }

   /**
    * Sets the result of a task.
    *
    * @param result the result to give the task
    * @throws java.lang.IllegalStateException if the task is already completed.
    */
   public final void setResult(final Object result) {
      if (!trySetResult(result)) {
         throw new IllegalStateException("Cannot set the result of a completed task.");
      }
   }

   /**
    * Sets an error on a task.
    *
    * @param e the error to set on the task
    * @throws java.lang.IllegalStateException if the task is already completed.
    */
   public final void setError(final Exception e) {
      if (!trySetError(e)) {
         throw new IllegalStateException("Cannot set the error on a completed task.");
      }
   }

   public final ExecutorHolder task;
}
