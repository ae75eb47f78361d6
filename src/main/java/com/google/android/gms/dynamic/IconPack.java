/*
 * Reads an installed icon pack's appfilter mapping and uses it to look up, load and export the
 * pack's icon images. loadAppFilter must run first: it stores the pack's Resources, which
 * loadBitmap needs, and fills the two maps that collectDrawableNames and saveIcon read. Parsed
 * items pair component strings with drawable names in both directions. saveIcon turns a drawable
 * into a bitmap, cleans up a file name and hands off to saveBitmap, which writes a PNG to external
 * storage.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class IconPack {
	public interface IconPackCallback {
	}

	public Context context;
	public String packageName;
	public Resources resources = null;

	/**
	 * Filled by loadAppFilter; a later item with the same key overwrites the earlier pairing, and
	 * missing attributes are stored as null.
	 */
	public HashMap<String, String> componentToDrawable = new HashMap<String, String>();
	public HashMap<String, String> drawableToComponent = new HashMap<String, String>();
	public String saveImageKey = "SAVE_IMAGE";

	public IconPack(Context context, String packageName) {
		super();
		this.packageName = packageName;
		this.context = context;
	}

	/**
	 * Picks a target density from the device's dpi: above 320 gives 640, 240 through 320 gives
	 * 480, and below 240 gives 240, so a 160 dpi screen asks for 240 and a 320 dpi screen for 480.
	 */
	public static Drawable loadDensityDrawable(Context context, Resources themeRes, int resId) {
		int dpi = context.getResources().getDisplayMetrics().densityDpi;
		int maxDpi = 640;
		if (dpi > 320) {
			maxDpi = 640;
		} else if (dpi >= 240) {
			maxDpi = 480;
		} else {
			maxDpi = 240;
		}

		Drawable drawable = null;
		try {
			drawable = themeRes.getDrawableForDensity(resId, maxDpi > 640 ? 640 : maxDpi);
		} catch (Exception ignored) {

		}

		// Falls back to the default-density lookup when the density-specific call threw or
		// returned nothing; if that also fails the method returns null.
		if (drawable == null) {
			try {
				drawable = themeRes.getDrawable(resId);
			} catch (Exception ignored) {
				drawable = null;
			}
		}
		return drawable;

	}

	/**
	 * Reports true when the package has a compiled appfilter XML resource or, failing that, an
	 * appfilter.xml asset that can be opened; a missing package, a missing asset or any other
	 * exception gives false.
	 */
	public static boolean hasIconPack(Context context, String packageName) {
		try {
			Resources res = context.getPackageManager().getResourcesForApplication(packageName);
			int appfilterid = res.getIdentifier("appfilter", "xml", packageName);
			if (appfilterid > 0) {
				return true;
			}

			AssetManager assetManager = res.getAssets();
			InputStream appfilterstream = assetManager.open("appfilter.xml");
			// The stream is opened only to prove the asset exists, so it is closed straight away.
			appfilterstream.close();
			return true;

		} catch (Exception ignore) {
			return false;
		}
	}

	/**
	 * Replaces the list's contents with the drawable names from drawableToComponent that resolve
	 * to a drawable in the pack, sorted. If the package cannot be found the list is left empty.
	 */
	public void collectDrawableNames(List<String> allDrawables) {
		allDrawables.clear();
		try {
			Resources iconpackres = context.getPackageManager().getResourcesForApplication(packageName);
			for (Map.Entry<String, String> item : drawableToComponent.entrySet()) {
				String data = item.getKey();
				if (iconpackres != null) {
					int count = iconpackres.getIdentifier(data, "drawable", packageName);
					// getIdentifier returns 0 when no such drawable exists, so names listed in the
					// appfilter but missing from the pack are left out.
					if (count > 0) {
						allDrawables.add(data);
					}
				}
			}

			Collections.sort(allDrawables);
		} catch (PackageManager.NameNotFoundException ignored) {
		}
	}

	/**
	 * Parses the pack's appfilter and records every item's component and drawable attributes in
	 * both maps. The compiled XML resource is preferred; otherwise the assets file is read with a
	 * namespace-aware parser as UTF-8. When the asset cannot be opened, the IOException is
	 * swallowed and the maps stay unchanged; a missing package or a parser setup error returns at
	 * once.
	 */
	public void loadAppFilter() throws IOException, XmlPullParserException {
		XmlPullParser parser = null;
		InputStream appfilterstream = null;
		try {
			Resources res = context.getPackageManager().getResourcesForApplication(packageName);
			// Stored before parsing so loadBitmap can use the pack's resources even if no
			// appfilter is found.
			resources = res;
			int appfilterid = res.getIdentifier("appfilter", "xml", packageName);
			if (appfilterid > 0) {
				parser = res.getXml(appfilterid);
			} else {

				AssetManager assetManager = res.getAssets();
				appfilterstream = assetManager.open("appfilter.xml");
				XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
				factory.setNamespaceAware(true);
				parser = factory.newPullParser();
				parser.setInput(appfilterstream, "utf-8");
			}
		} catch (IOException ignored) {
		} catch (PackageManager.NameNotFoundException | XmlPullParserException ignored) {
			return;
		}
		if (parser != null) {
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType != XmlPullParser.START_TAG) {
					eventType = parser.next();
					continue;
				}
				// Only start tags named item are used; every other event just advances the parser.
				if (!"item".equals(parser.getName())) {
					eventType = parser.next();
					continue;
				}

				String componentName = null;
				String drawableName = null;

				// Attributes other than component and drawable are ignored, and an item missing
				// either one keeps null for it.
				for (int ii = 0; ii < parser.getAttributeCount(); ++ii) {
					if (parser.getAttributeName(ii).equals("component")) {
						componentName = parser.getAttributeValue(ii);
					} else {
						if (parser.getAttributeName(ii).equals("drawable")) {
							drawableName = parser.getAttributeValue(ii);
						}
					}
				}

				// Both directions are written for each item. When two components share one
				// drawable, e.g. A and B both pointing at the same drawable name,
				// componentToDrawable keeps both entries but drawableToComponent ends up holding
				// only B.
				componentToDrawable.put(componentName, drawableName);
				drawableToComponent.put(drawableName, componentName);

				eventType = parser.next();
			}
		}
		// the assets file is read while parsing, so it is closed only now
		if (appfilterstream != null) {
			appfilterstream.close();
		}
	}

	/**
	 * Requires loadAppFilter to have run, since it uses the stored resources. Returns null when
	 * the name does not resolve, when the drawable is not a BitmapDrawable, or when loading
	 * throws.
	 */
	public final Bitmap loadBitmap(String drawableName) {
		int id = resources.getIdentifier(drawableName, "drawable", packageName);
		if (id > 0) {
			try {
				Drawable drawable = resources.getDrawable(id);
				if (drawable instanceof BitmapDrawable) {
					return ((BitmapDrawable) drawable).getBitmap();
				}
			} catch (Exception ignored) {
			}

		}

		return null;
	}

	/**
	 * Writes the bitmap as a PNG at quality 100 to a folder named after the pack inside external
	 * storage, and makes sure a .nomedia file exists there so media scanners skip the folder. An
	 * existing file with the same name is not rewritten, but its path is still returned. Any
	 * failure prints the stack trace and returns "".
	 */
	public final String saveBitmap(Bitmap bitmap, String filename) {
		File mediaFile = null;
		try {
			String savePath = Environment.getExternalStorageDirectory().toString();
			File file = new File(savePath + "/Computer Launcher/IconPackExtracted/" + this.packageName + "/");

			// mkdirs creates any missing parent folders along the path as well.
			if (!file.isDirectory()) {
				file.mkdirs();
			}

			mediaFile = new File(file, filename + ".png");

			File nomedia = new File(file, ".nomedia");

			if (!mediaFile.exists()) {
				FileOutputStream fos = new FileOutputStream(mediaFile);
				try {
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
					fos.flush();
				} finally {
					fos.close();
				}
			}
			if (!nomedia.exists()) {
				nomedia.createNewFile();
			}
		} catch (Exception e) {
			Objects.requireNonNull(e.getMessage());

			e.printStackTrace();
			return "";
		}
		Objects.requireNonNull(mediaFile);
		return mediaFile.getPath();
	}

	/**
	 * Returns the saved file's path, or "" when the drawable cannot be turned into a bitmap or
	 * anything throws.
	 */
	public String saveIcon(Drawable d, String componentName) {
		try {
			// If the given name is a key of drawableToComponent, the component string mapped to it
			// replaces the name before the file name is built.
			String temp = drawableToComponent.get(componentName);
			if (!TextUtils.isEmpty(temp)) {
				componentName = temp;
			}
			Bitmap b = BitmapUtils.drawableToBitmap(d);
			if (b != null) {

				// Removes the word ComponentInfo, then every character other than letters, digits,
				// whitespace and '+'; for example "ComponentInfo{com.a/com.a.Main}" becomes
				// "comacomaMain".
				return saveBitmap(b,
						componentName.replaceAll("ComponentInfo", "").replaceAll("[^a-zA-Z0-9\\s+]", ""));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
