/*
 * Value object describing the state of an operation: a Status of RUNNING, SUCCESS or FAILED, plus
 * a message used by failures. Shared instances cover the states that carry no message, and failed
 * builds a new instance for each message. Equality compares both status and message, so separately
 * created results with the same content match.
 */
package com.fenvano.carwash.network;

public class OperationResult {
   private Status status;
   private String message;

   /**
    * The lower-case and upper-case constants are the same two objects, so either spelling compares
    * equal by reference.
    */
   public static final OperationResult running = new OperationResult(Status.RUNNING);
   public static final OperationResult success = new OperationResult(Status.SUCCESS);
   public static final OperationResult RUNNING = running;
   public static final OperationResult SUCCESS = success;

   public static OperationResult failed(String message) {
      return new OperationResult(Status.FAILED, message);
   }

   public static OperationResult getFailed(String message) {
      return failed(message);
   }

   public OperationResult(Status status) {
      this.status = status;
   }

   public OperationResult(Status status, String message) {
      this.status = status;
      this.message = message;
   }

   public Status getStatus() {
      return status;
   }

   public String getMessage() {
      return message;
   }

   public enum Status {
      RUNNING, SUCCESS, FAILED
   }

   /**
    * Both interfaces only re-expose the enum values as constants, and RunningStatus leaves out
    * SUCCESS.
    */
   public interface Status2 {
      Status RUNNING = Status.RUNNING;
      Status SUCCESS = Status.SUCCESS;
      Status FAILED = Status.FAILED;
   }

   public interface RunningStatus {
      Status RUNNING = Status.RUNNING;
      Status FAILED = Status.FAILED;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      OperationResult result = (OperationResult) o;

      // Messages compare null-safely: two results with the same status and both messages null are
      // equal. For example, failed(null) equals new OperationResult(FAILED).
      return status == result.status && (message != null ? message.equals(result.message) : result.message == null);
   }

   @Override
   public int hashCode() {
      int result = status != null ? status.hashCode() : 0;
      return 31 * result + (message != null ? message.hashCode() : 0);
   }

}
