/*
 * Keeps the heart-rate sensor state in Java, with each handle indexing a list of Sensor records
 * that hold a pin, a clock start and a beat count. Starting the counter installs the sensor as its
 * pin's handler in Gpio.handlers, so each Gpio.rise on that pin increments count; stopping clears
 * that slot. Heart rate is derived from count and the milliseconds since initClock.
 */
package lornenor;

import gpio.Gpio;
import java.util.ArrayList;

// EHR's native side: a cPtr is 1 + its sensor's place in the list.
class javaupm_ehrJNI {
  private static final ArrayList<Sensor> sensors = new ArrayList<>();

  private static class Sensor implements Runnable {
    int pin;
    long start;
    /**
     * Volatile so that reads in EHR_beatCounter see increments made by whichever thread calls
     * Gpio.rise.
     */
    volatile long count;

    public void run() {
      count++;
    }
  }

  private static synchronized Sensor get(long cPtr) {
    return sensors.get((int) cPtr - 1);
  }

  static synchronized long new_EHR(int pin) {
    Sensor sensor = new Sensor();
    sensor.pin = pin;
    sensors.add(sensor);
    // The size after add is the new index plus one, so the first sensor gets handle 1.
    return sensors.size();
  }

  static synchronized void delete_EHR(long cPtr) {
    EHR_stopBeatCounter(cPtr, null);
    // The slot is nulled rather than removed so that the indexes behind other live handles do not
    // shift.
    sensors.set((int) cPtr - 1, null);
  }

  static long EHR_getMillis(long cPtr, EHR obj) {
    return System.currentTimeMillis() - get(cPtr).start;
  }

  static void EHR_initClock(long cPtr, EHR obj) {
    get(cPtr).start = System.currentTimeMillis();
  }

  static void EHR_clearBeatCounter(long cPtr, EHR obj) {
    get(cPtr).count = 0;
  }

  static void EHR_startBeatCounter(long cPtr, EHR obj) {
    Gpio.handlers[get(cPtr).pin] = get(cPtr);
  }

  static void EHR_stopBeatCounter(long cPtr, EHR obj) {
    Gpio.handlers[get(cPtr).pin] = null;
  }

  static long EHR_beatCounter(long cPtr, EHR obj) {
    return get(cPtr).count;
  }

  static int EHR_heartRate(long cPtr, EHR obj) {
    // Beats per minute: 2 beats over 1000 ms gives 2*60000/1000 = 120; the Math.max keeps a zero
    // elapsed time from dividing by zero.
    return (int) (get(cPtr).count * 60000 / Math.max(1, EHR_getMillis(cPtr, obj)));
  }
}
