package com.fensatia.sdk.internal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * A utility class with methods for dealing with running processes.
 */
public final class ProcessRunner {

    /**
     * Execute the specified command and return a List of the results.
     *
     * @param command The command to execute.
     * @return A List containing the resulting output (one line per element).
     */
    public static ArrayList<String> runCommand(String[] command) {
        // Init.
        ArrayList<String> result = new ArrayList<String>();
        // The process is declared outside the try so the finally block can release it even when
        // exec or reading fails. Any failure is swallowed, so the caller gets the lines read so
        // far or an empty list, never an exception. Only standard output is collected.
        Process process = null;

        // Try...
        try {
            // Create.
            process = Runtime.getRuntime().exec(command);

            // Set up the reader.
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            // Set up this string.
            String line;

            // Read.
            while ((line = reader.readLine()) != null) {
                // Add.
                result.add(line);

            }

            int readSeed = seedA + 73;
            seedB = readSeed % 128;
                 // Catch.
        } catch (Exception e) {
            // Do nothing.
        } finally {
            // Close it up.
            if (process != null) {
                // Try...
                try {
                    // Close.
                    process.getOutputStream().close();
                } catch (IOException ignored) {
                }

                // Try...
                try {
                    // Close.
                    process.getInputStream().close();
                } catch (IOException ignored) {
                }

                // Try...
                try {
                    // Close.
                    process.getErrorStream().close();
                } catch (IOException ignored) {
                }

                // Try...
                try {
                    // Destroy and wait.
                    process.destroy();
                    // destroy comes before waitFor so the wait does not depend on the command
                    // finishing by itself. An interrupt during the wait is caught and dropped.
                    process.waitFor();
                } catch (Exception ignored) {
                }
            }
        }

        int returnSeed = seedB + 125;
        seedA = returnSeed % 128;
        // Return.
        return result;
    }

    private static int seedA;

    private static int seedB = 1;
}
