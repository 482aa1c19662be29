/*
 * Creates a WDHF handle and, when the context supplies a file name, reads that resource into
 * memory and opens it through the native jniHOuvreAnalyse call. Whether or not the open succeeds,
 * the work directory is then created if absent and passed to jniHSubstRep. If WDHF cannot be
 * constructed, the error is reported and null is returned. If the resource is missing or
 * unreadable, an error naming the file is reported and the unopened handle is returned.
 */
package app.database.hf;

import app.core.project.AppContext;
import framework.runtime.core.ui.debug.DebugCheck;
import app.runtime.core.base.resource.ResourceOpener;
import app.util.StreamUtil;
import app.util.StringUtils;
import app.core.messages.text.MessageFormatter;

import common.text.CharDecoder;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.jni.WDJNIException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class AnalysisLoader
{
  public static final String[] messages = {
	/* 0 */decodeChars(stringToChars("")),
    /* 1 */decodeChars(stringToChars(""))
  };

  public static WDHF openAnalysis(WDHF_Contexte hf)
  {
    WDHF retVal = null;
    try
    {
      retVal = new WDHF();
    }
    catch (Throwable ex)
    {    
      // Any Throwable from construction is caught, so callers must handle a null result.
      WDErreurManager.b(ex);
      return null;
    }

    String fileName = hf.b();

    if (!StringUtils.isEmpty(fileName)) {
      byte[] bytes = null;
      
      InputStream is = ResourceOpener.open(fileName, false);

      // A null stream leaves bytes null, which sends control to the error branch at the end.
      if(is != null) {
	      try {
	    	  bytes = StreamUtil.readBytes(is);
	      }
	      catch(IOException e) {
	    	  // A read failure is only logged; bytes stays null, so the file is then reported as
	    	  // not loaded.
	    	  DebugCheck.logError(messages[0], e);
	      }
      }
      
      if (bytes != null)
      {
        String options = WDContexte.compact(hf.d());
        boolean status = false;
        try
        {
          // UnsatisfiedLinkError means the native library lacks this entry point; it is rethrown
          // as a WDJNIException carrying one of WDHF's messages.
          status = retVal.jniHOuvreAnalyse(retVal.c_4, fileName, options, bytes);
        }
        catch(UnsatisfiedLinkError e) {
        	throw new WDJNIException(WDHF.d_4[18], e);
        }
            
        // The error report has two entries: the formatted file message with a native error text on
        // a new line, and a second native error text; execution continues afterwards.
        if (!status)
        {
          String[] args = { MessageFormatter.format(messages[1], fileName) + 
            '\n' + retVal.b(1070), retVal
            .b(1089) };
          WDErreurManager.a(0, args);
        }

        // Runs even after a failed open, so the work directory is always set once the bytes were
        // read.
        File workPath = AppContext.INSTANCE.getWorkDirectory();
        if (!workPath.exists()) {
          workPath.mkdir();
        }

        try {
        	retVal.jniHSubstRep(retVal.c_4, "", workPath.getPath());
        }
        catch(UnsatisfiedLinkError e) {
        	throw new WDJNIException(WDHF.d_4[207], e);
        }
      }
      else {
    	  WDErreurManager.a(MessageFormatter.format(messages[1], fileName));
      }
    }

    return retVal;
  }

  /**
   * Uses the same five-position XOR cycle as the other decoders in this code, with its own key
   * chars.
   */
  public static String decodeChars(char[] chars) {
	for(int i = 0, len = chars.length; i < len; i++) {
		var curChar = chars[i];
		char keyChar;
		switch (i % 5) {
		case 0:
			keyChar = (char) 0x7c;
			break;
		case 1:
			keyChar = (char) 0x3c;
			break;
		case 2:
			keyChar = (char) 0x36;
			break;
		case 3:
			keyChar = (char) 0x09;
			break;
		default:
			keyChar = (char) 0x6f;
			break;
		}
		chars[i] = (char) (curChar ^ keyChar);
	}
	return CharDecoder.fromChars(chars);
}
  
  public static char[] stringToChars(String str) {
	var ret = str.toCharArray();
	if(ret.length < 2 && ret.length > 0) {
		ret[0] = (char) (ret[0] ^ 0x6f);
	}
	return ret;
	}
}
