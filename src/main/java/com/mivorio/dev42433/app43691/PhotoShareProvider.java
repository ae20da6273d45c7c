/*
 * Shares bundled asset photos with other apps. shareIntent copies an asset to the same relative
 * path under the cache folder and returns a send intent whose content URI carries that path.
 * openFile maps the URI path back onto the cache folder and opens the copy read-only. The copy
 * must exist before the receiving app opens the URI, and the other provider operations hold no
 * data.
 */
package com.mivorio.dev42433.app43691;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lets the app that takes a share read the shared photo: it serves, read-only, the copies of the
 * assets that {@link #shareIntent} makes in the cache folder.
 */
public final class PhotoShareProvider extends ContentProvider {
	/* package */static final String AUTHORITY = "com.mivorio.dev42433.app43691.photos";

	/**
	 * Copies the asset where this provider serves it.
	 * 
	 * @return An ACTION_SEND intent for the copy, or null when the copy fails
	 */
	static Intent shareIntent(Context context, String assetPath, String subject) {
		try {
			// The cache file mirrors the asset path: for example
			// "Gallery12158/gallery_43691_42433_12158/photo_02.png" lands at the same path under
			// the cache folder, which is the path openFile later resolves.
			final File file = new File(context.getCacheDir(), assetPath);
			// Asset paths carry folders, so those are made first; an existing copy is written over
			// by the stream below.
			file.getParentFile().mkdirs();
			final InputStream in = context.getAssets().open(assetPath);
			final OutputStream out = new FileOutputStream(file);
			final byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			in.close();
			out.close();
		} catch (IOException e) {
			// Any read or write failure yields no intent at all.
			return null;
		}
		final Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/png");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("content://" + AUTHORITY + "/" + assetPath));
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		// Lets the chosen app read this URI without holding a permission of its own.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		return intent;
	}

	@Override
	public final ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		// uri.getPath() begins with "/", and the File constructor joins it under the cache folder,
		// giving the file that shareIntent wrote.
		return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), uri.getPath()),
				ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public final String getType(Uri uri) {
		return "image/png";
	}

	@Override
	public final boolean onCreate() {
		return true;
	}

	@Override
	public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		return null;
	}

	@Override
	public final Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public final int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
