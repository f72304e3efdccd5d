/*
 * Runs an external program with the given path as its only argument and returns the first line it
 * writes to standard output, or null if it writes nothing.
 */
package com.priravan.framework.nfm.bo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class GetMd5 {

public static String md5_do(String path) throws IOException {

Process process = Runtime.getRuntime().exec(new String[] {"fuckinglod", path});
InputStream in=process.getInputStream();
BufferedReader reader = null ;
String line = "" ;
try {
reader = new BufferedReader( new InputStreamReader (in));
// only the first output line is used
while ((line=reader.readLine())!= null) {
break;
} 
} finally {
if (reader != null ) {
reader.close() ;
}
}
return line ;
}
}
