/*
 * Builds a 32-character random identifier from the digits 0-9 and the uppercase letters A-Z;
 * Conn.addFile uses it as a row id. Each call creates a new java.util.Random, draws one value per
 * position, maps it to a character, then joins the characters into a string.
 */
package com.priravan.framework.nfm.common;

import java.util.Random;

public class GetFileId {
	/**
	 * Each result is 32 characters long, and with 36 choices per position there are 36^32 possible
	 * values.
	 */
	public static String getGuid(){
		StringBuffer buf = new StringBuffer();
		// java.util.Random is not a cryptographic generator, and a fresh instance is seeded anew
		// on every call.
		Random rand = new Random();
		char s[] = new char[32];
	    int n;
	    char filename;  
	    for(int i=0;i<32;i++){
	    	// nextInt(36) yields 0 to 35, exactly the 36 cases below, so every position of s is
	    	// assigned.
	    	n = rand.nextInt(36);
	        if(n==0){
	         filename ='0';
	         s[i] = filename;
	        }else if(n==1){
	         filename ='1';
	         s[i] = filename;
	        }else if(n==2){
	         filename ='2';
	         s[i] = filename;
	        }else if(n==3){
	         filename ='3';
	         s[i] = filename;
	        }else if(n==4){
	         filename ='4';
	         s[i] = filename;
	        }else if(n==5){
	         filename ='5';
	         s[i] = filename;
	        }else if(n==6){
	         filename ='6';
	         s[i] = filename;
	        }else if(n==7){
	         filename ='7';
	         s[i] = filename;
	        }else if(n==8){
	         filename ='8';
	         s[i] = filename;
	        }else if(n==9){
	         filename ='9';
	         s[i] = filename;
	        }else if(n==10){
	         filename ='A';
	         s[i] = filename;
	        }else if(n==11){
	         filename ='B';
	         s[i] = filename;
	        }else if(n==12){
	         filename ='C';
	         s[i] = filename;
	        }else if(n==13){
	         filename ='D';
	         s[i] = filename;
	        }else if(n==14){
	         filename ='E';
	         s[i] = filename;
	        }else if(n==15){
	         filename ='F';
	         s[i] = filename;
	        }else if(n==16){
	         filename ='G';
	         s[i] = filename;
	        }else if(n==17){
	         filename ='H';
	         s[i] = filename;
	        }else if(n==18){
	         filename ='I';
	         s[i] = filename;
	        }else if(n==19){
	         filename ='J';
	         s[i] = filename;
	        }else if(n==20){
	         filename ='K';
	         s[i] = filename;
	        }else if(n==21){
	         filename ='L';
	         s[i] = filename;
	        }else if(n==22){
	         filename ='M';
	         s[i] = filename;
	        }else if(n==23){
	         filename ='N';
	         s[i] = filename;
	        }else if(n==24){
	         filename ='O';
	         s[i] = filename;
	        }else if(n==25){
	         filename ='P';
	         s[i] = filename;
	        }else if(n==26){
	         filename ='Q';
	         s[i] = filename;
	        }else if(n==27){
	         filename ='R';
	         s[i] = filename;
	        }else if(n==28){
	         filename ='S';
	         s[i] = filename;
	        }else if(n==29){
	         filename ='T';
	         s[i] = filename;
	        }else if(n==30){
	         filename ='U';
	         s[i] = filename;
	        }else if(n==31){
	         filename ='V';
	         s[i] = filename;
	        }else if(n==32){
	         filename ='W';
	         s[i] = filename;
	        }else if(n==33){
	         filename ='X';
	         s[i] = filename;
	        }else if(n==34){
	         filename ='Y';
	         s[i] = filename;
	        }else if(n==35){
	         filename ='Z';
	         s[i] = filename;
	        }
	    }
	    // Appends the 32 characters in order, so draws of 1, 10 and 35 at the start produce a
	    // string beginning "1AZ".
	    for(int i=0;i<32;i++){
	    	buf.append(s[i]);
	    }
	    return buf.toString();
	}
}
