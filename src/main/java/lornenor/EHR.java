/*
 * Wraps a native EHR object held as a raw pointer and forwards each public method to
 * javaupm_ehrJNI, passing that pointer and this. The pin constructor creates an owned native
 * object; delete frees it at most once, and finalize calls delete.
 */
package lornenor;

public class EHR {
  /**
   * Zero means no native object; after delete, every call passes zero.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected EHR(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EHR obj) {
    // A null wrapper maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared and the pointer zeroed, so repeat calls, including from finalize,
        // free nothing twice.
        swigCMemOwn = false;
        javaupm_ehrJNI.delete_EHR(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public EHR(int pin) {
    this(javaupm_ehrJNI.new_EHR(pin), true);
  }

  public long getMillis() {
    return javaupm_ehrJNI.EHR_getMillis(swigCPtr, this);
  }

  public void initClock() {
    javaupm_ehrJNI.EHR_initClock(swigCPtr, this);
  }

  public void clearBeatCounter() {
    javaupm_ehrJNI.EHR_clearBeatCounter(swigCPtr, this);
  }

  public void startBeatCounter() {
    javaupm_ehrJNI.EHR_startBeatCounter(swigCPtr, this);
  }

  public void stopBeatCounter() {
    javaupm_ehrJNI.EHR_stopBeatCounter(swigCPtr, this);
  }

  public long beatCounter() {
    return javaupm_ehrJNI.EHR_beatCounter(swigCPtr, this);
  }

  public int heartRate() {
    return javaupm_ehrJNI.EHR_heartRate(swigCPtr, this);
  }

}
