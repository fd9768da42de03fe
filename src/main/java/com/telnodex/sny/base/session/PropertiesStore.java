/*
 * Reads and writes a java.util.Properties file named config in the app's private config directory.
 * Each getProperty and remove call reloads the whole file from disk, and remove writes the full
 * set back through save. The context from the first getInstance call is kept for the singleton's
 * life; later contexts are ignored. The class also holds static URL and external-storage directory
 * constants.
 */
package com.telnodex.sny.base.session;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

public class PropertiesStore
{

	private Context context;

	/**
	 * Set by every load call. remove reads it straight after load to decide whether to write.
	 */
	private boolean loadFailed;

	private static PropertiesStore instance;




	public static String baseUrl = "https://api.sampleapp.example";


    /**
     * Built once when the class is initialized. Assigning baseUrl later does not change apiUrl.
     */
    public static String apiUrl = baseUrl+"/mapi/public/index.php/api";



	private static final String CONFIG_DIR = "config";


	public static final boolean DEBUG = false;

	/** 直播图片 */
	public static final String LIVE_IMG_DIR = Environment.getExternalStorageDirectory() + File.separator
			+ "phoneLive" + File.separator + "live_img" + File.separator;
	/** 下载 */
	public static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory() + File.separator
			+ "phoneLive" + File.separator + "download" + File.separator;


	public static PropertiesStore getInstance(Context context)
	{
		if(instance == null)
		{
			instance = new PropertiesStore();
			instance.context = context;
		}
		return instance;
	}


	public String getProperty(String key)
	{
		Properties props = load();
		// load always returns a Properties object, which is empty if reading failed. A missing
		// file therefore gives null for every key.
		return (props != null) ? props.getProperty(key) : null;
	}

	public Properties load()
	{
		Properties props = new Properties();
		FileInputStream inputStream = null;
		// Reset first so a failure from an earlier call does not carry over.
		loadFailed = false;

		try
		{

			File fileDir = this.context.getDir(CONFIG_DIR,
					Context.MODE_PRIVATE);


			inputStream = new FileInputStream(fileDir.getPath()
					+ File.separator + "config");


			props.load(inputStream);
		}
		catch (Exception e)
		{
			loadFailed = true;

		}
		finally
		{
			// If opening the file failed, inputStream is null and close throws. That exception is
			// swallowed here like any other.
			try
			{
				inputStream.close();
			}
			catch (Exception e)
			{

			}
		}
		return props;
	}


	private void save(Properties props)
	{


		FileOutputStream outputStream = null;

		try
		{

			File fileDir = context.getDir(CONFIG_DIR,
					Context.MODE_PRIVATE);

			File filePro = new File(fileDir, "config");
			outputStream = new FileOutputStream(filePro);

			// Writes every entry and replaces the file's previous content. Errors are only
			// printed, not reported to the caller.
			props.store(outputStream, null);
			outputStream.flush();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				outputStream.close();
			}
			catch (Exception e)
			{

			}
		}
	}


	/**
	 * Loads the whole file, drops the given keys and writes it all back. Keys that are absent are
	 * ignored. If the file cannot be read, nothing is written.
	 */
	public void remove(String... key)
	{
		Properties props = load();
		if (loadFailed)
			return;
		for (String k : key)
			props.remove(k);
		save(props);
	}


}
