/*
 * Keeps a device's static and dynamic image packs current by downloading zip archives and
 * unpacking them into fixed folders under the app's files directory. A single shared instance is
 * configured on the first syncImages call, which decides on a background thread whether either
 * pack is missing or outdated by comparing version strings held in SecurePreferences. When a sync
 * is needed, it asks AnalyticsTracker for download URLs, runs downloadAndExtract per archive, and
 * records new versions only after success. A lock-guarded flag plus a persisted state value keep
 * two syncs from overlapping, and registered callbacks are notified once each attempted sync ends.
 */
package branotia;

import android.app.Activity;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ImageSyncManager {

	public static final String TAG = ImageSyncManager.class.getSimpleName() + "-Drabedor";
	/**
	 * Guards listeners and syncRunning; syncImages synchronizes on the instance instead, which
	 * only serializes the setup and the thread start, not the sync itself.
	 */
	public final Object lock = new Object();
	/**
	 * Created lazily by addListener, so it stays null until the first callback is registered.
	 */
	public Set<Callback> listeners;

	/**
	 * Absolute paths filled in by syncImages from the activity's files directory; they stay null
	 * until that first call.
	 */
	public String staticImagesZip = null;
	public String dynamicImagesZip = null;
	public String staticImagesDir = null;
	public String dynamicImagesDir = null;
	public String basePath = null;

	public boolean initialized = false;
	private boolean syncRunning = false;

	/**
	 * result is always 1 and data always null when called from notifyListeners.
	 */
	public interface Callback {
		Object onCompleted(int result, Object data);
	}

	/**
	 * The instance is built when this holder class is first used, which the JVM does once and in a
	 * thread-safe way.
	 */
	public static class SingletonHolder {
		public static final ImageSyncManager instance = new ImageSyncManager();

		public static ImageSyncManager getInstance() {
			return instance;
		}
	}

	public static ImageSyncManager getInstance() {
		return SingletonHolder.getInstance();
	}

	/**
	 * While the holder's static field is still being initialized, getInstance() sees null, so that
	 * first construction passes; any later direct construction throws.
	 */
	public ImageSyncManager() {
		if (ImageSyncManager.getInstance() != null) {
			throw new RuntimeException(
					"Use getInstance() method to get the single instance of this class");
		}
	}

	/**
	 * Backed by a HashSet, so adding the same callback twice keeps one entry and notifies it once.
	 */
	public void addListener(Callback callback) {
		if (callback == null) {
			return;
		}
		synchronized (lock) {
			if (listeners == null) {
				listeners = new HashSet<>();
			}
			listeners.add(callback);
		}
	}

	public void removeListener(Callback callback) {
		if (callback == null) {
			return;
		}
		synchronized (lock) {
			if (listeners != null) {
				listeners.remove(callback);
			}
		}
	}

	/**
	 * Copies the set under the lock and calls the callbacks outside it, so a callback can add or
	 * remove listeners without disturbing the loop or holding the lock.
	 */
	public final void notifyListeners() {
		if (listeners == null) {
			return;
		}

		Set<Callback> whoToNotify;
		synchronized (lock) {
			whoToNotify = new HashSet<>(listeners);
		}
		for (Callback cb : whoToNotify) {
			cb.onCompleted(1, null);
		}
	}

	/**
	 * Returns right after starting the worker thread; results reach callers only through the
	 * listeners, and only when a sync request was actually attempted.
	 */
	public synchronized void syncImages(final Activity activity, final SecurePreferences prefStore, String serverEnvironment, final String sessionKey, final String accessToken) {
		// Paths are set on the first call, or again whenever prefStore is null; later calls with a
		// store reuse the first activity's directory.
		if (!initialized || prefStore == null) {
			staticImagesZip = activity.getFilesDir().getAbsolutePath() + File.separator + "static_images.zip";
			staticImagesDir = activity.getFilesDir().getAbsolutePath() + File.separator + "branotia_static_images";
			dynamicImagesZip = activity.getFilesDir().getAbsolutePath() + File.separator + "dynamic_images.zip";
			dynamicImagesDir = activity.getFilesDir().getAbsolutePath() + File.separator + "branotia_dynamic_images";
			initialized = true;
			CommonUtils.setServerEnvironment(prefStore, serverEnvironment);
		}
		basePath = CommonUtils.getDensityBucket(activity);

		final Thread imageSyncManagerThread = new Thread() {
			@Override
			public void run() {
				if (prefStore != null) {
					String sdkVersionNumber = prefStore.getString("branotia_sdk_version_number","");
					String currentStaticVersion = prefStore.getString("branotia_img_static_version_number", "");
					String currentDynamicVersion = prefStore.getString("branotia_img_dyn_version_number", "");
					String latestStaticVersion = prefStore.getString("branotia_img_static_l_version_number", "");
					String latestDynamicVersion = prefStore.getString("branotia_img_dyn_l_version_number", "");
					String imageAvailableState = prefStore.getString("branotia_img_sync_state", "synced");

					boolean doCallForImageSync = false;
					String staticVersion = null;
					String dynamicVersion = null;

					// Static images are trusted only if the stored SDK version matches this
					// build's version string, no missing-file flag is set, and the folder holds
					// every required file; otherwise the full static pack for this build is
					// requested.
					File staticImagesFolder = new File(getStaticImagesDir());
					if (!CommonUtils.isBlankOrNull(sdkVersionNumber) && !prefStore.getBoolean("branotia_img_static_missing_file_state", false) &&
							sdkVersionNumber.equalsIgnoreCase("2.2.4") && staticImagesFolder.exists() && staticImagesFolder.isDirectory() &&
							staticImagesFolder.list() != null && staticImagesFolder.list().length != 0 &&
							hasRequiredFiles(getStaticImagesDir())) {

						// With a valid folder, a sync is asked for only when the latest known
						// static version differs from the installed one, ignoring case.
						if (CommonUtils.hasText(latestStaticVersion) && !latestStaticVersion.equalsIgnoreCase(currentStaticVersion)) {
							doCallForImageSync = true;
							staticVersion = latestStaticVersion;
						}

					} else {
						doCallForImageSync = true;
						staticVersion = "2.2.4";
					}

					File dynamicImagesFolder = new File(getDynamicImagesDir());
					// Dynamic images are sent as the installed version so the server can return
					// only newer packs; a missing version, flagged missing files or an empty
					// folder resets the request to "0".
					if (!CommonUtils.isBlankOrNull(currentDynamicVersion) && !prefStore.getBoolean("branotia_img_dyn_missing_file_state", false) &&
							dynamicImagesFolder.exists() && dynamicImagesFolder.isDirectory() && dynamicImagesFolder.list() != null &&
							dynamicImagesFolder.list().length != 0) {

						if (CommonUtils.hasText(latestDynamicVersion) && !currentDynamicVersion.equalsIgnoreCase(latestDynamicVersion)) {
							doCallForImageSync = true;
							dynamicVersion = currentDynamicVersion;
						}
					} else {
						doCallForImageSync = true;
						dynamicVersion = "0";
					}

					// A sync that started more than three minutes ago is treated as stale
					if("in_progress".equals(imageAvailableState)){
						// A missing start time reads as 0, so the elapsed time is huge and the old
						// state is always treated as stale.
						final long startTime = prefStore.getLong("branotia_img_start_time", 0L);

						long currentTime = new Date().getTime();
						long totalMillisForSync = currentTime - startTime;
						// toMinutes truncates: 239,999 ms gives 3 and is not stale, while 240,000
						// ms gives 4 and clears the state.
						long diff = TimeUnit.MILLISECONDS.toMinutes(totalMillisForSync);

						if(diff > 3L) {
							imageAvailableState = "";
						}
					}

					// The state and start time are written before the request, and the in-process
					// flag keeps a second thread started meanwhile from running at the same time.
					if (doCallForImageSync && !"in_progress".equals(imageAvailableState) && startSync()) {
						prefStore.putString2("branotia_img_sync_state", "in_progress");
						prefStore.putLong2("branotia_img_start_time", new Date().getTime());
						try {

							OperationResult operationResult;
							AnalyticsTracker apiClient = AnalyticsTracker.getInstance();
							operationResult = apiClient.getImageUrl(CommonUtils.getTargetServerUrl(prefStore),sessionKey, accessToken,basePath, staticVersion, dynamicVersion);

							// Only status 0 counts as success; any other status skips all writes
							// but still runs the finally block.
							if (operationResult != null && operationResult.getStatus() == 0) {
								Map<String, Object> payload = (Map<String, Object>) operationResult.getPayload();
								if (payload == null) {
									// Returning here still runs the finally block, so state and
									// flag are reset and listeners are notified.
									return;
								}
								boolean staticImagesSynced = false;
								boolean dynamicImagesSynced = false;
								boolean staticVersionUpdated = false;

								// The latest static version is stored even if the download below
								// fails, so the next run compares against it.
								String newStaticVersion = (String) payload.get("mk_static_l_version");
								if (CommonUtils.hasText(newStaticVersion) && !newStaticVersion.equalsIgnoreCase(latestStaticVersion)) {
									staticVersionUpdated = true;
									prefStore.putString2("branotia_img_static_l_version_number", newStaticVersion);
								}

								// staticVersion is null when no static update was needed, which
								// skips this whole block.
								if (CommonUtils.hasText(staticVersion)) {
									String imagesStaticUrl = (String) payload.get("mk_img_static_url");
									if (CommonUtils.hasText(imagesStaticUrl)) {
										boolean isPresent = staticImagesFolder.exists();
										if (!isPresent) {
											isPresent = staticImagesFolder.mkdir();
										}
										if (isPresent) {
											staticImagesSynced = syncImage(apiClient, imagesStaticUrl, getStaticImagesZip(), getStaticImagesDir());
											if (staticImagesSynced) {
												staticImagesSynced = hasRequiredFiles(getStaticImagesDir());
											}
										}
									}
									if (staticImagesSynced) {
										prefStore.putString2("branotia_sdk_version_number", "2.2.4");
										prefStore.putBoolean2("branotia_img_static_missing_file_state", false);
										// Version, SDK marker and missing-file flag are written
										// only after unpacking succeeded and the required files
										// were found.
										prefStore.putString2("branotia_img_static_version_number", staticVersionUpdated ? newStaticVersion : staticVersion);
									}
								}

								if (CommonUtils.hasText(dynamicVersion)) {

									String newDynamicVersion = (String) payload.get("mk_dyn_l_version");
									if (CommonUtils.hasText(newDynamicVersion) && !newDynamicVersion.equalsIgnoreCase(latestDynamicVersion)) {
										prefStore.putString2("branotia_img_dyn_l_version_number", newDynamicVersion);
									}

									// Maps each dynamic pack version to its archive URL; packs
									// build on one another, hence the ordering below.
									HashMap<String, Object> imageDynamicUrls = (HashMap<String, Object>) payload.get("mk_img_dyn_url_list");
									if (imageDynamicUrls != null && imageDynamicUrls.size() > 0) {

										// Keys are sorted numerically when they parse as numbers,
										// so "9" is applied before "10".
										ArrayList<String> sortedVersions = new ArrayList<>(imageDynamicUrls.keySet());
										Collections.sort(sortedVersions, new Comparator<String>() {
											@Override
											public int compare(String o1, String o2) {
												try {
													return Long.valueOf(o1.trim()).compareTo(Long.valueOf(o2.trim()));
												} catch (NumberFormatException e) {
													return o1.compareTo(o2);
												}
											}
										});

										boolean isPresent = dynamicImagesFolder.exists();
										if (!isPresent) {
											isPresent = dynamicImagesFolder.mkdir();
										}
										if (isPresent) {
											// Each pack unpacks into the same folder, so later
											// packs overwrite earlier files; the loop stops at the
											// first failure.
											for (String version : sortedVersions) {
												String imagesUrl = (String) imageDynamicUrls.get(version);
												dynamicImagesSynced = syncImage(apiClient, imagesUrl, getDynamicImagesZip(), getDynamicImagesDir());
												if (dynamicImagesSynced) {
													// Saving the version after each pack means a failed
													// run resumes from the last applied pack next time,
													// e.g. with 9 and 10 offered and 10 failing, 9 is
													// stored.
													prefStore.putString2("branotia_img_dyn_version_number", version);
												} else {
													break;
												}
											}
										}
									}
									// Stays false when the URL map is empty or absent, so then
									// neither the version nor the missing-file flag changes.
									if(dynamicImagesSynced) {
										if (CommonUtils.hasText(newDynamicVersion)) {
											prefStore.putString2("branotia_img_dyn_version_number", newDynamicVersion);
										}
										prefStore.putBoolean2("branotia_img_dyn_missing_file_state", false);
									}
								}
							}
						} catch (Exception e) {
							CommonUtils.logError(getTag(), e);
						} finally {
							// Runs for every attempted sync, including failures, so state is
							// released for the next call.
							prefStore.putString2("branotia_img_sync_state", "synced");
							synchronized (lock) {
								syncRunning = false;
							}
							notifyListeners();
						}
					}
				}
			}
		};
		imageSyncManagerThread.start();
	}

	public static boolean syncImage(AnalyticsTracker apiClient, String apiUrl, String zipPath, String destPath) {
		return downloadAndExtract(apiClient, apiUrl, zipPath, destPath);
	}

	/**
	 * The archive is always removed afterwards; on download failure the zip path is deleted too,
	 * clearing any partial file.
	 */
	public static boolean downloadAndExtract(AnalyticsTracker apiClient, String apiUrl, String zipPath, String destPath) {
		if(!CommonUtils.hasText(apiUrl) || !CommonUtils.hasText(zipPath) || !CommonUtils.hasText(destPath)) {
			return false;
		}

		boolean unzipped = false;

		// downloadFile returns the saved file's path, or null when the download failed.
		String filePath = apiClient.downloadFile(apiUrl, zipPath);

		if (filePath != null) {
			unzipped = true;
			try {
				File zipFile = new File(filePath);
				if (zipFile.exists()) {
					unzipped = unzipImages(filePath, destPath);
					// Applies delete_list.txt from the unpacked pack after extraction, so a pack
					// can remove files left from older packs.
					deleteListedFiles(destPath);
				}
				CommonUtils.deleteRecursively(zipFile);
			} catch (Exception e) {
				CommonUtils.logError(TAG, e);
			}
		} else {
			CommonUtils.deleteRecursively(new File(zipPath));
		}

		return unzipped;
	}

	/**
	 * The destination folder must already exist; otherwise nothing is unpacked and the result is
	 * false.
	 */
	public static boolean unzipImages(String zipFileLocation, String destPath) {
		try {
			File targetFolder = new File(destPath);
			if(targetFolder.exists()) {
				File zipFile = new File(zipFileLocation);
				if(zipFile.exists()) {
					ZipFile zip = new ZipFile(zipFile);
					try {
					// Stays -1 when the archive holds no regular files, which makes an empty or
					// directory-only zip count as a failure.
					int unzipped = -1;

					if(zip.size() > 0) {
						Enumeration<? extends ZipEntry> zipFileEntries = zip.entries();
						while (zipFileEntries.hasMoreElements()) {
							ZipEntry entry = zipFileEntries.nextElement();
							if(entry != null && !entry.isDirectory()) {
								File unzippedFile = new File(targetFolder, entry.getName());
								InputStream entryInputStream = zip.getInputStream(entry);
								// Rebuilding from getName() keeps only the last path segment, so
								// every entry lands flat in targetFolder; "icons/a.png" becomes
								// "a.png".
								unzippedFile = new File(targetFolder, unzippedFile.getName());
								FileOutputStream outputStream = new FileOutputStream(unzippedFile);

								unzipped = copyStream(entryInputStream, outputStream);
								if(unzipped == -1) {
									break;
								}
							}
						}
					}
					// True only if the last entry copied succeeded; a failed copy breaks out early
					// and yields false.
					return unzipped > -1;
					} finally {
						zip.close();
					}
				}
			}
		} catch (Exception e) {
			CommonUtils.noOpLog(Log.ERROR, "Unzip Image", "Unzip Image exception" + e.toString());
		}
		return false;
	}

	/**
	 * Copies byte by byte through buffers and closes both streams; returns 1 on success and -1 for
	 * a null stream or an IOException, which is logged rather than thrown.
	 */
	public static int copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
		int copied = -1;
		if(inputStream != null && outputStream != null) {
			try {
				BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
				BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);
				try {
					int completeData;
					while ((completeData = bufferedInputStream.read()) != -1) {
						bufferedOutputStream.write(completeData);
					}
					copied = 1;
				}
				finally {
					bufferedOutputStream.close();
					bufferedInputStream.close();
				}
			}
			catch (IOException e) {
				CommonUtils.logError(TAG, e);
			} finally {
				inputStream.close();
				outputStream.close();
			}
		}
		return copied;
	}

	/**
	 * Checks that every name in ImageAssets.IMAGE_FILES is present as a regular file directly in
	 * the folder, compared exactly and case-sensitively.
	 */
	public static boolean containsRequiredFiles(String sourceDirPath) {

		// With no required names, any folder passes, even a missing one.
		if (ImageAssets.IMAGE_FILES.size() == 0) {
			return true;
		}

		boolean foundAll = true;

		if(CommonUtils.hasText(sourceDirPath)) {
			File sourceDir = new File(sourceDirPath);
			if (sourceDir.exists()) {
				ArrayList<String> list = new ArrayList<>();

				File[] filesInDir = sourceDir.listFiles();
				if(filesInDir != null && filesInDir.length > 0) {
					for(File file : filesInDir) {
						// Subdirectories are skipped, so a required name that exists only as a
						// folder does not count.
						if(file.isFile()) {
							list.add(file.getName());
						}
					}
				}

				if(list.size() > 0) {
					for (String target : ImageAssets.IMAGE_FILES) {
						if (!list.contains(target)) {
							foundAll = false;
							break;
						}
					}
				} else {
					foundAll = false;
				}
			} else {
				foundAll = false;
			}
		} else {
			foundAll = false;
		}
		return foundAll;
	}

	public static boolean hasRequiredFiles(String sourceDir) {
		return containsRequiredFiles(sourceDir);
	}

	/**
	 * Reads delete_list.txt from the folder, deletes each listed path relative to it, then deletes
	 * the list itself so it is applied only once.
	 */
	public static void deleteListedFiles(String sourceDirPath) {

		if(CommonUtils.hasText(sourceDirPath)) {

			File sourceDir = new File(sourceDirPath);
			if (sourceDir.exists() && sourceDir.isDirectory()) {
				// The filter matches the list file's name ignoring case.
				File[] deleteListFile = sourceDir.listFiles(new FileNameFilter("delete_list.txt", null));
				if (deleteListFile != null && deleteListFile.length > 0) {
					File deleteList = deleteListFile[0];

					if (deleteList != null && deleteList.exists()) {

						List<String> filesToDelete = new ArrayList<>();
						BufferedReader filesToDeleteReader = null;
						try {
							filesToDeleteReader = new BufferedReader(new FileReader(deleteList));
						} catch (FileNotFoundException e) {
							CommonUtils.logError(TAG, e);
						}
						if (filesToDeleteReader != null) {
							String fileToDelete = null;
							do {
								try {
									fileToDelete = filesToDeleteReader.readLine();
								} catch (IOException e) {
									CommonUtils.logError(TAG, e);
									fileToDelete = null;
								}
								if (fileToDelete != null) {
									// Lines are trimmed, so surrounding spaces do not change which
									// file is removed.
									filesToDelete.add(fileToDelete.trim());
								}
							} while (fileToDelete != null);
							try {
								filesToDeleteReader.close();
							} catch (IOException e) {
								CommonUtils.logError(TAG, e);
							}
						}

						if (filesToDelete.size() > 0) {
							for (String filePath : filesToDelete) {
								File fileToDelete = new File(sourceDir, filePath);
								// Entries that resolve outside the folder are skipped, e.g.
								// "../prefs.xml"; a blank line resolves to the folder itself and
								// is skipped too.
								if (isInsideDir(sourceDir, fileToDelete)) {
									CommonUtils.deleteRecursively(fileToDelete);
								}
							}
						}
						CommonUtils.deleteRecursively(deleteList);
					}
				}
			}
		}
	}

	private static boolean isInsideDir(File dir, File file) {
		try {
			String dirPath = dir.getCanonicalPath();
			String filePath = file.getCanonicalPath();
			// Adding the separator before comparing keeps "/data/imgs2/x" from counting as inside
			// "/data/imgs".
			return filePath.startsWith(dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator);
		} catch (IOException e) {
			CommonUtils.logError(TAG, e);
			return false;
		}
	}

	/**
	 * Check and set happen under one lock, so only one caller gets true until the finally block
	 * clears the flag.
	 */
	private boolean startSync() {
		synchronized (lock) {
			if (syncRunning) {
				return false;
			}
			syncRunning = true;
			return true;
		}
	}

	private String getStaticImagesZip() {
		return staticImagesZip;
	}

	private String getDynamicImagesZip() {
		return dynamicImagesZip;
	}

	private String getStaticImagesDir() {
		return staticImagesDir;
	}

	private String getDynamicImagesDir() {
		return dynamicImagesDir;
	}

	private static String getTag(){
		return TAG;
	}

	/**
	 * Matches by exact file name ignoring case, or else by lowercase extension suffix.
	 */
	public static class FileNameFilter implements FilenameFilter {

		public final String fileName;
		public final String extension;

		public FileNameFilter(String fileName, String extension) {
			this.fileName = fileName;
			this.extension = extension != null ? extension.toLowerCase() : null;
		}

		@Override
		public boolean accept(File dir, String name) {
			// A set file name takes precedence, so the extension is ignored; with both null
			// nothing matches.
			if (fileName != null) {
				return fileName.equalsIgnoreCase(name);
			}

			if(extension != null) {
				return name.toLowerCase().endsWith(extension);
			}

			return false;
		}
	}
}
