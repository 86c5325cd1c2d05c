/*
 * Lazily created singleton that becomes the default uncaught-exception handler once init is
 * called. On a crash it logs the error, shows a toast on a separate thread, waits five seconds,
 * and then asks the application to start the connect service.
 */
package com.valnovo.zzgfamily.ccm;

import android.util.Log;

public final class CrashHandler
  implements Thread.UncaughtExceptionHandler
{
  CrashApplication application;
  private static CrashHandler instance = null;

  private CrashHandler() {
  }
  
  public final void init(CrashApplication app) {
    this.application = app;
    Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler(this);
  }

  public static CrashHandler getInstance() {
    if (instance == null) {
      instance = new CrashHandler();
    }
    return instance;
  }

  @Override
  public final void uncaughtException(Thread thread, Throwable ex) {
    if (ex != null) {
    	String err;
    	
    	// Prefers the cause's message, so a wrapped exception shows the inner error text.
    	if(ex.getCause() == null) {
			err = ex.getMessage();
    	} else {
    		err = ex.getCause().getMessage();
    	}

        Log.e("CrashHandler", "CCM程序内部运行时异常", ex == null ? 
				new Throwable("内部未知异常") : ex);
        
		new CrashToastThread(this, err).start();
    }
    try {
      Thread.sleep(5000L);
    }  catch (InterruptedException interruptedException) {
      Log.e("CrashHandler", "Error : ", interruptedException);
    }

    // Runs even when ex is null; init must have been called first or application is null here.
    application.startConnectService();
  }
}
