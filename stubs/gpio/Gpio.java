// A stand-in for the board's GPIO pins: a rising-edge handler a pin; rise() plays an edge.
package gpio;

public class Gpio {
  public static Runnable[] handlers = new Runnable[64];

  public static void rise(int pin) {
    Runnable handler = handlers[pin];
    if (handler != null) {
      handler.run();
    }
  }
}
