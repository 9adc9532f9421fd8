/*
 * Builds and caches one device record. b(Context) returns the cached record or, when there is none
 * and the context is non-null, builds one under lock d: it reads a stored string through c_2,
 * reads two values through e_2, takes the current time, and finally stores in the record an
 * Adler-32 checksum of its fields. Because a null result is also assigned to the cache, later
 * calls try to build the record again.
 */
package com.ta.utdid2.device;

import android.content.Context;

import com.ta.utdid2.a.a.g_2;

import java.util.zip.Adler32;

public class b
{
  private static a a = null;
  static final Object d = new Object();
  
  // Adler-32 checksum over the concatenated device fields
  static long a(a device)
  {
    long checksum = 0L;
    if (device != null)
    {
      String joined = String.format("%s%s%s%s%s", new Object[] { device.f(), device.getDeviceId(), Long.valueOf(device.a()), device.getImsi(), device.e() });
      // The checksum stays 0 when the record is null or when g_2.a_5 returns true for the joined
      // string.
      if (!g_2.a_5(joined))
      {
        Adler32 adler32 = new Adler32();
        adler32.reset();
        adler32.update(joined.getBytes());
        checksum = adler32.getValue();
      }
    }
    return checksum;
  }
  
  private static a a(Context context)
  {
    if (context != null)
    {
      synchronized (d)
      {
        String utdid = c_2.a(context).getValue();
        if (!g_2.a_5(utdid))
        {
          // Only one trailing newline is stripped; for example "abc\n" becomes "abc".
          if (utdid.endsWith("\n")) {
            utdid = utdid.substring(0, -1 + utdid.length());
          }
          a device = new a();
          long timestamp = System.currentTimeMillis();
          String hardwareId = com.ta.utdid2.a.a.e_2.a(context);
          String deviceId = com.ta.utdid2.a.a.e_2.c(context);
          device.d(hardwareId);
          device.b(hardwareId);
          device.b(timestamp);
          device.c(deviceId);
          device.e(utdid);
          // The checksum is set last because it reads the fields filled in on the lines above.
          device.a(a(device));
          return device;
        }
      }
    }
    return null;
  }
  
  /**
   * Being static synchronized, this method lets only one thread at a time fill the cache, and the
   * builder it calls also locks d.
   */
  public static synchronized a b(Context context)
  {
    a cached = a;
    if (cached != null) {
      return cached;
    }
    if (context != null) {
      return a = a(context);
    }
    return null;
  }
}
