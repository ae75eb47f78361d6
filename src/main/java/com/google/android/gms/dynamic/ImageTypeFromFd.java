/*
 * Detects an image's type by reading it from a rewindable file descriptor through a stream that
 * uses pooled byte arrays. The descriptor is rewound before reading and again afterwards, whether
 * detection succeeds or throws, so the next reader also starts at the beginning of the file.
 */
package com.google.android.gms.dynamic;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

public class ImageTypeFromFd implements ImageTypeReader {
	public final ParcelFileDescriptorRewinder rewinder;
	public final ByteArrayPool pool;

	public ImageTypeFromFd(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ByteArrayPool byteArrayPool) {
		rewinder = parcelFileDescriptorRewinder;
		pool = byteArrayPool;
	}

	@Override
	public ImageHeaderParser.ImageType getImageType(ImageHeaderParser parser) throws IOException {
		PooledInputStream inputStream = null;
		ImageHeaderParser.ImageType type;

		try {
			// rewindAndGet returns the descriptor positioned at its start, so the header parser
			// reads from the first byte.
			inputStream = new PooledInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);

			type = parser.getType(inputStream);
		} catch (Throwable throwable) {
			// The stream may still be null if opening it was what failed, so it is closed only
			// when it exists.
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException ignored) {
				}

			}

			// The descriptor is rewound and the stream closed before the original error is
			// rethrown; errors from closing are dropped so they do not replace it.
			rewinder.rewindAndGet();
			throw throwable;
		}
		try {
			inputStream.close();
		} catch (IOException ignored) {
		}
		rewinder.rewindAndGet();
		return type;
	}
}
