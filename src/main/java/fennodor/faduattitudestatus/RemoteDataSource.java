/*
 * Minimal HTTP text loader: fetchText opens a GET connection to the given URL and hands the
 * buffered response stream to readStream, which joins the lines into one String. Any failure is
 * logged under LOG_TAG and turns into a null result, which MenuDataLoadTask treats as an empty
 * fetch. It also holds the shared base URLs and a static connectionCount.
 */
package fennodor.faduattitudestatus;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class RemoteDataSource
{
    public static String IMAGE_URL="http://statusapp.example/app/image/";
    public static String DATA_URL="http://statusapp.example/app/data.html";

    /**
     * Package-visible static state shared between screens; CropResultCallback sets it to 1 before
     * opening CreateActivity.
     */
    static int connectionCount=0;

    private static final String LOG_TAG="af";

    /**
     * Reads the stream until the end and always closes it in finally, even when a read fails. An
     * IOException mid-read is only logged, so the caller gets the text read so far rather than an
     * error.
     */
    private static String readStream(InputStream inputStream)
    {
        BufferedReader reader=new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder sbuffer=new StringBuilder();
        String line;
        try
        {
            // readLine drops each line terminator, and a '\n' is then appended after every line,
            // so "a\r\nb" becomes "a\nb\n"; an empty body gives "".
            while((line=reader.readLine())!=null)
            {
                sbuffer.append(line);
                sbuffer.append('\n');
            }
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                inputStream.close();
            }
            catch(IOException e)
            {
                e.printStackTrace();
            }
        }
        return sbuffer.toString();
    }

    public static String fetchText(String link)
    {
        try
        {
            URL url=new URL(link);
            HttpURLConnection connection=(HttpURLConnection)url.openConnection();
            connection.setRequestMethod("GET");

            InputStream inputStream=new BufferedInputStream(connection.getInputStream());

            return readStream(inputStream);
        }
        catch(MalformedURLException e)
        {
            Log.e(LOG_TAG,"MalformedURLException: "+e.getMessage());
        }
        catch(ProtocolException e)
        {
            Log.e(LOG_TAG,"ProtocolException: "+e.getMessage());
        }
        catch(IOException e)
        {
            Log.e(LOG_TAG,"IOException: "+e.getMessage());
        }
        catch(Exception e)
        {
            Log.e(LOG_TAG,"Exception: "+e.getMessage());
        }
        // Reached only after one of the catch blocks has logged its exception; callers must handle
        // null as "no data".
        return null;
    }
}
