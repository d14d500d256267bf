package host;

/** A line of input that can't be carried out (no such view, bad number): told to the user, the app runs on. */
final class HostError extends RuntimeException {
  /**
   * Caught in Host.run, which prints the message after "! ".
   */
  HostError(String message) {
    super(message);
  }
}
