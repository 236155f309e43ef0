package ms.imfusion.logger;

public class MSLogHandler {

	public static final String REQ_RESPONSE = "R:";
	public static final String USER_ACTION = "U:";
	public static final String ERROR = "E:";
	public static final String NETWORK_INFO = "N:";
	public static final String SPACE = " ";
	/**
	 * While false, each log call deletes the log file instead of queueing text.
	 */
	public static boolean loggable = false;

	public static LoggerQ logQueue = null;

	/**
	 * This method logs the error.
	 *
	 * @param userAction
	 * @param data
	 */
	public static void error(String userAction, String data) {
		writeDataToFile(ERROR, userAction, data);
	}

	/**
	 * This method initiates the logger queue.
	 *
	 * @param logFilePath
	 *            Path of the log file to be created in sdcard
	 */
	public static void initLogHandler(String logFilePath) {
		// The queue is created once, so a second init keeps pending entries but still repoints the
		// file path for later writes.
		if (logQueue == null) {
			logQueue = new LoggerQ();
		}
		MSLogger.LOG_FILE_PATH = logFilePath;
		// Starts the writer thread on first call; logQueue must already exist, because the
		// thread's first lookup reads it.
		MSLogger.getInstance();
	}

	/**
	 * This method returns the oldest queued log entry, or an empty string.
	 *
	 *@return logString
	 */
	public static String lookup() {
		// Fails with a NullPointerException if called before initLogHandler.
		return logQueue.peek();
	}

	/**
	 * This method logs the network events.
	 *
	 * @param userAction
	 * @param data
	 */
	public static void networkInfo(String userAction, String data) {
		writeDataToFile(NETWORK_INFO, userAction, data);
	}

	/**
	 * This method removes data from the queue.
	 *
	 * @param data
	 *            Data to be removed.
	 */
	public static void removeLookup(String data) {
		// Removes the first entry equal to data ignoring case, not necessarily the one written.
		logQueue.remove(data);
	}

	/**
	 * This method logs the response status from the server.
	 *
	 * @param userAction
	 * @param data
	 */
	public static void reqResponse(String userAction, String data) {
		writeDataToFile(REQ_RESPONSE, userAction, data);
	}

	/**
	 * This method enables or disables the logs.
	 *
	 * @param logEnable
	 *            User preference value to enable or disable the logs.
	 */
	public static void setLoggable(boolean logEnable) {
		loggable = logEnable;
	}

	/**
	 * This method logs the user actions.
	 *
	 * @param userAction
	 * @param data
	 */
	public static void userAction(String userAction, String data) {
		writeDataToFile(USER_ACTION, userAction, data);
	}

	/**
	 * This method writes the data into the log file.
	 *
	 * @param logType
	 *            Type of the log (e.g User action or Network action or Server
	 *            Response)
	 * @param userAction
	 * @param data
	 */
	public static void writeDataToFile(String logType, String userAction,
			String data) {
		if (loggable) {
			// An entry reads "type userAction data", e.g. "E: login timeout"; null arguments
			// appear as the text "null".
			StringBuffer logString = new StringBuffer();
			logString.append(logType);
			logString.append(SPACE);
			logString.append(userAction);
			logString.append(SPACE);
			logString.append(data);
			String testString = logString.toString();
			logQueue.add(testString);
		} else {
			// Disabling logging discards the file on every call, not only once.
			MSLogger.deleteLogFile();
		}
	}
}
