/*
 * Holds a process-wide counter that CameraSwitchListener increments and resets.
 */
package app.ui;

public class CameraSwitchCounter {

    public static int switchCount;
}
