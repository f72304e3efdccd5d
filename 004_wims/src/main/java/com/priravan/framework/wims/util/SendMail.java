/*
 * Sends mail through the sender mailboxes loaded from WimsDao, switching the shared
 * JavaMailSenderImpl's host and credentials to a mailbox before each send so recipients are spread
 * across accounts. The plain variant sends the injected SimpleMailMessage template and rotates
 * with the static mailboxIndex, which persists across calls; the MIME variant picks the mailbox by
 * recipient position and can attach a file. Both send methods are synchronized because they
 * reconfigure the shared sender and message between setup and send. getAddresses turns people into
 * an address array.
 */
package com.priravan.framework.wims.util;

import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.wims.dao.WimsDao;
import com.priravan.framework.wims.pojo.WimsMBoxInfo;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Properties;

import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeUtility;

import org.springframework.core.io.FileSystemResource;
import org.springframework.mail.MailException;
import org.springframework.mail.SimpleMailMessage;
import org.springframework.mail.javamail.JavaMailSenderImpl;
import org.springframework.mail.javamail.MimeMessageHelper;

/**
 * 发送Email的工具类
 */
public class SendMail
{
	private JavaMailSenderImpl mailSender;
	private SimpleMailMessage mailMessage;
	private WimsDao dao;
	/**
	 * Static, so the rotation position is shared by every SendMail instance and kept between
	 * calls.
	 */
	private static int mailboxIndex = 0;
	private static int mailboxCount = 0;
	
	public WimsDao getDao()
	{
		return dao;
	}
	public void setDao(WimsDao dao)
	{
		this.dao = dao;
	}
	public SimpleMailMessage getMailMessage()
	{
		return mailMessage;
	}
	public void setMailMessage(SimpleMailMessage mailMessage)
	{
		this.mailMessage = mailMessage;
	}
	public JavaMailSenderImpl getMailSender()
	{
		return mailSender;
	}
	public void setMailSender(JavaMailSenderImpl mailSender)
	{
		this.mailSender = mailSender;
	}
	
	/**
	 * 发邮件方法
	 * @param adds
	 * @return
	 */
	public synchronized boolean sendMail(String[] adds)
	{
		try
		{
			List<WimsMBoxInfo>list = dao.getAllMBoxs();
			mailboxCount = list.size();
			Properties javaMailProperties = new Properties();
			javaMailProperties.setProperty("mail.smtp.auth","true");
			for (int i = 0; i < adds.length; i++)
			{
				// Blank entries, such as those getAddresses produces for people without an e-mail,
				// are skipped and do not advance the rotation.
				if (adds[i] != null && !"".equals(adds[i]))
				{
					// With 3 mailboxes and mailboxIndex 2, the first address uses mailbox 2 and
					// the next uses mailbox 0; the modulo also keeps the index in range if the
					// list shrank since the last call.
					WimsMBoxInfo mbox = list.get(mailboxIndex % mailboxCount);
					mailSender.setHost(mbox.getHost());
					mailSender.setJavaMailProperties(javaMailProperties);
					mailSender.setUsername(mbox.getUsername());
					mailSender.setPassword(mbox.getPassword());
					// mailMessage is a shared template, so its recipient and sender are
					// overwritten for each address, while subject and text stay as configured.
					mailMessage.setTo(adds[i]);
					mailMessage.setFrom(mbox.getUsername());
					mailSender.send(mailMessage);
					mailboxIndex ++;
					if (mailboxIndex >= mailboxCount)
					{
						mailboxIndex = 0;
					}
				}
			}
		}
		catch (MailException ex)
		{
			// The first MailException ends the loop, so later addresses are not sent and false is
			// returned.
			System.out.println("O . 发送Email失败了....");
		    ex.printStackTrace();
		    return false;
		}
		return true;
	}
	
	public synchronized boolean sendMail(String[] address,String title,String msg,File file)
	{
		List<WimsMBoxInfo> list = dao.getAllMBoxs();
	    // Returns false without sending when there are no addresses or no mailboxes.
	    if (address != null && list != null && list.size() > 0 && address.length > 0)
	    {
	    	try
	    	{
	    		mailboxCount = list.size();
	    		for (int i = 0 ; i < address.length ; i ++)
	    		{
	    			// The mailbox here depends only on the recipient's position, starting at
	    			// mailbox 0 on every call, and does not use the static rotation index.
	    			WimsMBoxInfo box = list.get(i % mailboxCount);
	    			MimeMessage message = mailSender.createMimeMessage();
		    		mailSender.setHost(box.getHost());
	    			// Multipart mode (true) is what allows addAttachment; utf-8 sets the encoding
	    			// for the subject and body.
	    			MimeMessageHelper messageHelper = new MimeMessageHelper(message,true,"utf-8");
	    			messageHelper.setTo(address[i]);
	    			messageHelper.setFrom(box.getUsername());
	    			if (title == null || "".equals(title))
	    				messageHelper.setSubject("示例信息管理系统");
	    			else
	    				messageHelper.setSubject(title);
	    			// A supplied message is sent as HTML; the fallback text is sent as plain text.
	    			if (msg == null || "".equals(msg))
	    				messageHelper.setText("示例信息管理系统");
	    			else
	    			    messageHelper.setText(msg,true);
	    			if (file != null && file.isFile())
	    			{
	    			    FileSystemResource fileSysRes = new FileSystemResource(file);
	        			String filename = file.getName();
	        			if (filename == null || "".equals(filename))
	        				filename = "wims任务信息.xls";
	    			    // encodeWord MIME-encodes the name so non-ASCII file names fit in the
	    			    // header; it can throw UnsupportedEncodingException.
	    			    messageHelper.addAttachment(MimeUtility.encodeWord(filename), fileSysRes);
	    			}
	    			mailSender.setUsername(box.getUsername());
	    			mailSender.setPassword(box.getPassword());
	    			// SMTP authentication is enabled and a 25000 ms socket timeout is applied
	    			// before each send.
	    			Properties prop = new Properties();
	    			prop.put("mail.smtp.auth","true");
	    			prop.put("mail.smtp.timeout", "25000");
	    			mailSender.setJavaMailProperties(prop);
	    			mailSender.send(message);
	    		}
			}
			catch (MessagingException e)
			{
				e.printStackTrace();
				return false;
			} 
			catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
				return false;
			}
			return true;
	    }
		return false;
	}
	
	public String[] getAddresses(OmsPerson[] persons)
	{
		// One entry per person in the same order; a missing e-mail becomes "" rather than null,
		// which the first sendMail skips. persons and each element must be non-null.
		String[] addresses = new String[persons.length];
		for (int i = 0 ; i < persons.length ; i++)
		{
			if (persons[i].getLinkemail() != null && !"".equals(persons[i].getLinkemail()))
			{
				addresses[i] = persons[i].getLinkemail();
			}
			else
			{
				addresses[i] = "";
			}
		}
		return addresses;
	}
}
