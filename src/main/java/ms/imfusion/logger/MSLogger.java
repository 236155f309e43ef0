package ms.imfusion.logger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public class MSLogger implements Runnable {

	/**
	 * Read anew for every delete, read and write, so changing it redirects later operations.
	 */
	public static String LOG_FILE_PATH = "/sdcard/mangoapps_log.txt";
	public static MSLogger msLogger = null;
	public static Object lock = new Object();

	/**
	 * The constructor for the MSLogger class.
	 */
	public MSLogger() {

	}

	/**
	 * This method deletes the old log file.
	 */
	public static void deleteLogFile() {

		File logFile = new File(LOG_FILE_PATH);
		if (logFile.exists()) {
			try {
				logFile.delete();
			} catch (Exception e) {

				e.printStackTrace();
			}
		}
	}

	/**
	 * This method returns the logger, starting its writer thread when it is
	 * first created.
	 *
	 *@return The logger instance
	 */
	public static MSLogger getInstance() {
		if (msLogger == null) {
			msLogger = new MSLogger();
			// The thread loops forever and is started only when the instance is first created.
			new Thread(msLogger).start();
		}
		return msLogger;

	}

	/**
	 * This method returns the lines of the log file that start with the given
	 * prefix, or all lines when the prefix is empty.
	 *
	 *@return Raw data of the log file
	 */
	public static String readLogFile(String prefix) {

		StringBuffer output = new StringBuffer();
		BufferedReader reader = null;
		FileInputStream fileInputStream = null;
		try {
			File file = new File(LOG_FILE_PATH);
			fileInputStream = new FileInputStream(file);
			reader = new BufferedReader(new InputStreamReader(fileInputStream));
			String line;
			while ((line = reader.readLine()) != null) {
				// Prefixes correspond to MSLogHandler's type tags such as "E:"; an empty prefix
				// returns the whole file.
				if (line.startsWith(prefix) || prefix.length() == 0) {
					output.append(line).append("\n");
				}
			}
		} catch (FileNotFoundException e) {

		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (reader != null)
				try {
					reader.close();
				} catch (Exception e2) {

				}
		}

		return output.toString();
	}

	/**
	 * This method writes the contents from the queue to the log file.
	 */
	public void run() {
		while (true) {
			// The lock is held during the sleep as well, so any other code synchronizing on it
			// waits up to 500 ms.
			synchronized (lock) {
				String logText = MSLogHandler.lookup();
				// An empty string means the queue is empty; a queued entry that is itself empty
				// stays at the head and is never removed.
				if (logText.length() > 0) {
					File logFile = new File(LOG_FILE_PATH);
					if (!logFile.exists()) {
						try {
							logFile.createNewFile();
						} catch (IOException e) {
						}
					}
					BufferedWriter buf = null;
					try {
						// Opened in append mode and closed after each line, so every entry is
						// flushed before removal.
						buf = new BufferedWriter(new FileWriter(logFile, true));
						buf.append(logText);
						buf.newLine();
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						if (buf != null) {
							try {
								buf.close();
							} catch (Exception e) {

							}
						}
					}
					// Removed only after the write attempt; a failed write still drops the entry.
					MSLogHandler.removeLookup(logText);
				} else {
					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}
