/*
 * Checks the ID card constraint and the end-not-before-start constraint through ValidatorUtil,
 * both with its fluent single-value check and by validating a whole bean. It also runs the date
 * check from several threads at once.
 */
package com.priravan.framework.common.utils;

import static org.junit.Assert.*;

import com.priravan.framework.common.constraints.EndDateNotBeforeStartDate;
import com.priravan.framework.common.constraints.IDCard;

import java.util.Date;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.validation.ConstraintViolation;

import org.junit.Test;

public class ValidatorUtilTest {

	/**
	 * The class-level constraint compares startTime with endTime, which the tests fill with Date
	 * objects or with date and date-time strings.
	 */
	@EndDateNotBeforeStartDate
	public static class Leave {
		@IDCard
		private String idcard;
		private Object startTime;
		private Object endTime;

		Leave(String idcard, Object startTime, Object endTime) {
			this.idcard = idcard;
			this.startTime = startTime;
			this.endTime = endTime;
		}
		public Object getStartTime() { return startTime; }
		public void setStartTime(Object startTime) { this.startTime = startTime; }
		public Object getEndTime() { return endTime; }
		public void setEndTime(Object endTime) { this.endTime = endTime; }
	}

	/**
	 * Joins each violation message with a trailing semicolon; an empty string means the bean
	 * passed.
	 */
	private static String messages(Object entity) {
		StringBuilder sb = new StringBuilder();
		for (ConstraintViolation<Object> v : ValidatorUtil.validate(entity))
			sb.append(v.getMessage()).append(';');
		return sb.toString();
	}

	@Test
	public void idNumberAndEndDateBeforeStartAreReported() {
		// An 18-character number ending in X (or x, as further down) passes, and so does a
		// 15-digit number. Changing the last character makes it fail, and a Long value fails too.
		assertTrue(ValidatorUtil.validate("11010519491231002X").IDCard().isValid());
		assertTrue(ValidatorUtil.validate("110105491231002").IDCard().isValid());
		assertFalse(ValidatorUtil.validate("110105194912310021").IDCard().isValid());
		assertFalse(ValidatorUtil.validate(1101051949L).IDCard().isValid());

		// day2 is day1 plus 86,400,000 ms, exactly one day later.
		Date day1 = new Date(1714521600000L), day2 = new Date(day1.getTime() + 86400000L);
		assertEquals("", messages(new Leave("11010519491231002x", day1, day2)));
		// A null ID number is not reported, and a date-only start on the same day as a date-time
		// end is accepted.
		assertEquals("", messages(new Leave(null, "2024-05-01", "2024-05-01 08:00:00")));
		// Equal dates pass, so only the ID message appears.
		assertEquals("不是合法的身份证号码;", messages(new Leave("110105194912310021", day1, day1)));
		assertEquals("结束日期不能小于开始日期;", messages(new Leave("11010519491231002X", day2, day1)));
		assertEquals("结束日期不能小于开始日期;", messages(new Leave(null, "2024-05-02 08:00:00", "2024-05-02 07:59:59")));
		assertEquals("结束日期不能小于开始日期;", messages(new Leave(null, "2024-05-02", "2024-05-01")));
	}

	@Test
	public void endDateIsCheckedRightFromSeveralThreadsAtOnce() throws Exception {
		final AtomicInteger wrong = new AtomicInteger();
		Thread[] threads = new Thread[4];
		for (int t = 0; t < threads.length; t++) {
			// Thread t gets the year 2010 + t, so the four threads parse different strings; e.g. t
			// = 2 gives "2012-05-01 ".
			final String day = "20" + (10 + t) + "-05-01 ";
			threads[t] = new Thread() {
				public void run() {
					for (int i = 0; i < 5000; i++)
						try {
							// A one-hour span must pass every time; any message or runtime
							// exception counts as wrong.
							if (!messages(new Leave(null, day + "08:00:00", day + "09:00:00")).isEmpty())
								wrong.incrementAndGet();
						} catch (RuntimeException e) {
							wrong.incrementAndGet();
						}
				}
			};
			threads[t].start();
		}
		for (Thread thread : threads)
			thread.join();
		assertEquals(0, wrong.get());
	}
}
