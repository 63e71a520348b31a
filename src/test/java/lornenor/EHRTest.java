/*
 * Drives EHR through its clock, beat counting and deletion, simulating rising edges on pin 2 with
 * Gpio.rise; the asserts only run with -ea.
 */
package lornenor;

import gpio.Gpio;

public class EHRTest {
  public static void main(String[] args) throws Exception {
    EHR ehr = new EHR(2);
    ehr.initClock();
    Thread.sleep(50);
    long ms = ehr.getMillis();
    assert ms >= 50 && ms < 5000;
    // Sent before counting starts, so it is not counted.
    Gpio.rise(2);
    ehr.startBeatCounter();
    Gpio.rise(2);
    Gpio.rise(2);
    ehr.stopBeatCounter();
    // Sent after counting stops, so the count stays 2.
    Gpio.rise(2);
    assert ehr.beatCounter() == 2;
    ms = ehr.getMillis();
    int rate = ehr.heartRate();
    // The rate 2*60000/elapsed must lie between the values given by the elapsed times read before
    // and after it.
    assert rate <= 120000 / ms && rate >= 120000 / ehr.getMillis();
    ehr.clearBeatCounter();
    assert ehr.beatCounter() == 0 && ehr.heartRate() == 0;
    ehr.delete();
    ehr.delete();
    System.out.println("EHRTest passed");
  }
}
