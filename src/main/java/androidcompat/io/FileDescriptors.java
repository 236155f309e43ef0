/*
 * Static wrappers over android.system.Os that close, duplicate or seek a file descriptor; each
 * passes its arguments straight through and lets ErrnoException reach the caller.
 */
package androidcompat.io;

import android.system.ErrnoException;
import android.system.Os;

import androidx.annotation.DoNotInline;

import java.io.FileDescriptor;

public abstract class FileDescriptors {

    @DoNotInline
    public static void close(FileDescriptor fd) throws ErrnoException {
        Os.close(fd);
    }

    @DoNotInline
    public static FileDescriptor dup(FileDescriptor fd) throws ErrnoException {
        return Os.dup(fd);
    }

    @DoNotInline
    public static long seek(FileDescriptor fd, long offset, int whence) throws ErrnoException {
        // Returns the resulting offset, as lseek does, with whence taking the OsConstants SEEK_
        // values.
        return Os.lseek(fd, offset, whence);
    }

}
