/*
 * Exposes person-management operations as a web-service facade: each public method forwards its
 * arguments to the business object held in ibo and wraps the outcome in a return object carrying a
 * success flag, a message and the payload. List results from the business layer become typed
 * arrays, and a null list or person turns into a failed return. In nearly every method a thrown
 * exception is logged and reported as failure, with a message built from the exception's cause
 * when one exists. The only state is the injected ibo, which must be set through setIbo before any
 * service call. Methods do not depend on one another, so calls need no particular order.
 */
package com.priravan.framework.oms.ws;

import com.priravan.common.servicereturn.BaseReturn;
import com.priravan.common.servicereturn.StringReturn;
import com.priravan.common.utils.DateJsonValueProcessor;
import com.priravan.framework.oms.bo.IPersonManager;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.oms.pojo.OmsPersonDep;
import com.priravan.framework.oms.pojo.OmsRole;
import com.priravan.framework.oms.pojo.PersonInfo;
import com.priravan.framework.oms.servicein.InApplications;
import com.priravan.framework.oms.servicein.OmsPersonDepArrayIn;
import com.priravan.framework.oms.servicereturn.PersonArrayReturn;
import com.priravan.framework.oms.servicereturn.PersonInfoArrayReturn;
import com.priravan.framework.oms.servicereturn.PersonReturn;
import com.priravan.framework.oms.servicereturn.RoleArrayReturn;
import com.priravan.framework.oms.servicereturn.SingleStringReturn;

import java.util.Date;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JsonConfig;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PersonManagerWS implements IPersonManagerWS {

	private static final Log log = LogFactory.getLog(PersonManagerWS.class);
	/**
	 * Business object that every service method delegates to; it is null until setIbo runs. While
	 * it is null, the try-wrapped methods catch the resulting NullPointerException and report
	 * failure, while findPersonByLdapid lets it reach the caller.
	 */
	private IPersonManager ibo;

	public IPersonManager getIbo() {
		return ibo;
	}

	public void setIbo(IPersonManager ibo) {
		this.ibo = ibo;
	}

	@Override
	public BaseReturn savePerson(OmsPerson person) {
		BaseReturn br = new BaseReturn();
		try {
			// The business layer reports the outcome as text rather than by throwing, so this
			// method reads that text to decide success.
			String result = ibo.savePerson(person);
			// Only an exact match with the duplicate-login-account text counts as failure; any
			// other text, including null, is treated as success. Calling equals on the constant
			// keeps a null result from throwing.
			if ("登录帐号已经存在！".equals(result)) {
				br.setIsSuccued(false);
			} else {
				br.setIsSuccued(true);
			}
			// The business text is passed through unchanged in both branches, so the caller sees
			// the same wording the business layer produced.
			br.setMessage(result);
		} catch (Exception e) {
			br.setIsSuccued(false);
			// Prefers the cause's message so that a wrapper exception shows the underlying
			// problem: a RuntimeException wrapping an exception whose message is "timeout" yields
			// the prefix followed by "timeout". If the chosen throwable has no message, string
			// concatenation appends "null".
			br.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}

		return br;
	}

	@Override
	public PersonArrayReturn findPersonByDepid(String depid) {
		PersonArrayReturn par = new PersonArrayReturn();
		try {
			List list = ibo.findPersonByDepid(depid);
			// A null list means failure with a null array, while an empty list is a success with a
			// zero-length array, so callers can tell the two apart.
			if (list != null) {
				par.setIsSuccued(true);
				// Passing a typed zero-length array makes toArray return an OmsPerson[]; an
				// element of another type raises ArrayStoreException, which the catch below turns
				// into a failed return.
				par.setOmsPerson((OmsPerson[]) list.toArray(new OmsPerson[0]));
			} else {
				par.setIsSuccued(false);
				par.setOmsPerson(null);
			}
		} catch (Exception e) {
			par.setIsSuccued(false);
			par.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return par;
	}

	@Override
	public PersonReturn getPersonByUid(String uid) {
		PersonReturn pr = new PersonReturn();
		try {
			// A missing person yields failure with no message set here, while an exception yields
			// failure with a message, which lets callers tell not-found apart from a service
			// error.
			OmsPerson personByUid = ibo.getPersonByUid(uid);
			if (personByUid == null) {
				// 不存在
				pr.setIsSuccued(false);
			} else {
				pr.setIsSuccued(true);
				pr.setOmsPerson(personByUid);
			}
		} catch (Exception e) {
			log.error(e);
			pr.setIsSuccued(false);
			pr.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return pr;
	}

	@Override
	public BaseReturn deletePerson(String[] ids) {
		BaseReturn br = new BaseReturn();
		try {
			// Success means only that the business call returned without throwing; how many of the
			// given ids were actually removed is not checked.
			ibo.deletePerson(ids);
			br.setIsSuccued(true);
			br.setMessage("删除成功！");
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return br;
	}

	@Override
	public BaseReturn checkOnly(String checkValue) {
		BaseReturn br = new BaseReturn();
		try {
			// The result is also text here, but the test is the reverse of savePerson: only the
			// exact availability text counts as success, and every other result, null included, is
			// failure.
			String result = ibo.checkOnly(checkValue);
			if ("可以使用！".equals(result)) {
				br.setIsSuccued(true);
			} else {
				br.setIsSuccued(false);
			}
			// The business text is returned as the message whether or not the value was accepted,
			// so the caller can show the reason.
			br.setMessage(result);
		} catch (Exception e) {
			br.setIsSuccued(false);
			log.error(e);
			br.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return br;
	}

	@Override
	public RoleArrayReturn findRoleByPersonId(String personId) {
		RoleArrayReturn rar = new RoleArrayReturn();
		try {
			// Same null-versus-empty handling as findPersonByDepid, applied to OmsRole elements.
			List list = ibo.findRoleByPersonId(personId);
			if (list != null) {
				rar.setIsSuccued(true);
				rar.setOmsRole((OmsRole[]) list.toArray(new OmsRole[0]));
			} else {
				rar.setIsSuccued(false);
				rar.setOmsRole(null);
			}
		} catch (Exception e) {
			rar.setIsSuccued(false);
			log.error(e);
			rar.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return rar;
	}

	@Override
	public BaseReturn savePerRole(String personId, OmsRole[] roles) {
		BaseReturn br = new BaseReturn();
		try {
			// Success is reported whenever the save returns normally; the business layer signals
			// rejection only by throwing.
			ibo.savePerRole(personId, roles);
			br.setIsSuccued(true);
			br.setMessage("保存成功！");
		} catch (Exception e) {
			br.setIsSuccued(false);
			log.error(e);
			br.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return br;
	}

	@Override
	public BaseReturn savePerApps(String personId, InApplications[] applications) {
		BaseReturn br = new BaseReturn();
		try {
			// Same pattern as savePerRole: no return value is inspected, so only an exception
			// produces failure.
			ibo.savePerApps(personId, applications);
			br.setIsSuccued(true);
			br.setMessage("保存成功！");
		} catch (Exception e) {
			br.setIsSuccued(false);
			log.error(e);
			br.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return br;
	}

	@Override
	public PersonArrayReturn findPersonByOuId(String ouId) {

		PersonArrayReturn par = new PersonArrayReturn();
		try {
			// Returns a List; findPersonByOuid further down differs only in letter case and
			// receives an array from the business layer instead.
			List list = ibo.findPersonByOuId(ouId);
			if (list != null) {
				par.setIsSuccued(true);
				par.setOmsPerson((OmsPerson[]) list.toArray(new OmsPerson[0]));
			} else {
				par.setIsSuccued(false);
				par.setOmsPerson(null);
			}
		} catch (Exception e) {
			log.error(e);
			e.printStackTrace();
			par.setIsSuccued(false);
			par.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}

		return par;
	}

	@Override
	public PersonArrayReturn findPersonByGroupId(String groupId) {
		PersonArrayReturn par = new PersonArrayReturn();
		try {
			// Null list means failure with a null array; an empty list means success with a
			// zero-length array.
			List list = ibo.findPersonByGroupId(groupId);
			if (list != null) {
				par.setIsSuccued(true);
				par.setOmsPerson((OmsPerson[]) list.toArray(new OmsPerson[0]));
			} else {
				par.setIsSuccued(false);
				par.setOmsPerson(null);
			}
		} catch (Exception e) {
			log.error(e);
			par.setIsSuccued(false);
			par.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return par;
	}

	@Override
	public BaseReturn deletePersonDep(OmsPersonDep dep) {
		BaseReturn br = new BaseReturn();
		try {
			// The OmsPersonDep is forwarded whole; which of its fields identify the row to delete
			// is decided by the business layer.
			ibo.deletePersonDep(dep);
			br.setIsSuccued(true);
			br.setMessage("删除成功!");
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return br;
	}

	@Override
	public BaseReturn savePersonDeps(OmsPersonDepArrayIn in) {
		BaseReturn br = new BaseReturn();
		try {
			// The whole input wrapper goes to the business layer in one call, so success or
			// failure covers the full batch.
			ibo.savePersonDeps(in);
			br.setIsSuccued(true);
			br.setMessage("保存成功!");
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return br;
	}

	@Override
	public PersonArrayReturn findPersonByOuIdWithoutPersonid(String ouId, String personId) {
		PersonArrayReturn par = new PersonArrayReturn();
		try {
			// Both ids are forwarded unchanged; the exclusion of personId from the result happens
			// in the business layer.
			List list = ibo.findPersonByOuIdWithoutPersonid(ouId, personId);
			if (list != null) {
				par.setIsSuccued(true);
				par.setOmsPerson((OmsPerson[]) list.toArray(new OmsPerson[0]));
			} else {
				par.setIsSuccued(false);
				par.setOmsPerson(null);
			}
		} catch (Exception e) {
			log.error(e);
			par.setIsSuccued(false);
			par.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return par;
	}

	@Override
	public PersonArrayReturn findSecretaryByPersonid(String personId) {
		PersonArrayReturn par = new PersonArrayReturn();
		try {
			// Same List-to-array conversion and null handling as the other List-based lookups.
			List list = ibo.findSecretaryByPersonid(personId);
			if (list != null) {
				par.setIsSuccued(true);
				par.setOmsPerson((OmsPerson[]) list.toArray(new OmsPerson[0]));
			} else {
				par.setIsSuccued(false);
				par.setOmsPerson(null);
			}
		} catch (Exception e) {
			log.error(e);
			par.setIsSuccued(false);
			par.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return par;
	}

	@Override
	public BaseReturn saveSecretaryPerson(OmsPerson[] persons, String personId) {
		BaseReturn br = new BaseReturn();
		try {
			// Note the argument order: the persons array comes first and the owning personId
			// second, matching the business method.
			ibo.saveSecretaryPerson(persons, personId);
			br.setIsSuccued(true);
			br.setMessage("保存成功！");
		} catch (Exception e) {
			br.setIsSuccued(false);
			log.error(e);
			br.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return br;
	}

	@Override
	public BaseReturn deleteSecretaryPerson(String[] ids, String personId) {
		BaseReturn br = new BaseReturn();
		try {
			// As with saveSecretaryPerson, the ids come first and the owning personId second.
			ibo.deleteSecretaryPerson(ids, personId);
			br.setIsSuccued(true);
			br.setMessage("删除成功！");
		} catch (Exception e) {
			br.setIsSuccued(false);
			log.error(e);
			br.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return br;
	}

	@Override
	public PersonArrayReturn findWflPerson() {
		PersonArrayReturn par = new PersonArrayReturn();
		try {
			// Unlike the List-based lookups, array results are not null-checked: a null array is
			// returned with success set to true.
			OmsPerson[] persons = ibo.findWflPerson();
			par.setIsSuccued(true);
			par.setOmsPerson(persons);
		} catch (Exception e) {
			par.setIsSuccued(false);
			log.error(e);
			par.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return par;
	}

	@Override
	public OmsPerson findPersonByLdapid(String ldapid) {
		// Unwrapped call: the business result, possibly null, is returned directly, and any
		// exception propagates to the caller instead of becoming a failed return.
		return ibo.findPersonByLdapid(ldapid);
	}

	@Override
	public PersonArrayReturn findPersonsByids(String[] ids) {
		PersonArrayReturn par = new PersonArrayReturn();
		try {
			// The ids array is forwarded as is; a null array from the business layer still counts
			// as success.
			OmsPerson[] persons = ibo.findPersonsByids(ids);
			par.setIsSuccued(true);
			par.setOmsPerson(persons);
		} catch (Exception e) {
			par.setIsSuccued(false);
			log.error(e);
			par.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}

		return par;
	}

	@Override
	public PersonArrayReturn findPersonByid(String id) {
		PersonArrayReturn par = new PersonArrayReturn();
		try {
			// The result is an array even for a single id, so callers read the person from index 0
			// when one is found.
			OmsPerson[] persons = ibo.findPersonByid(id);
			par.setIsSuccued(true);
			par.setOmsPerson(persons);
		} catch (Exception e) {
			par.setIsSuccued(false);
			log.error(e);
			par.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return par;
	}

	@Override
	public PersonArrayReturn findAll() {
		PersonArrayReturn par = new PersonArrayReturn();
		try {
			// No null check: success is set whenever the call returns normally.
			OmsPerson[] persons = ibo.findAll();
			par.setIsSuccued(true);
			par.setOmsPerson(persons);
		} catch (Exception e) {
			par.setIsSuccued(false);
			log.error(e);
			par.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return par;
	}

	@Override
	public BaseReturn saveAfterDeleteRolePersons(String[] ids, String roleId) {
		BaseReturn br = new BaseReturn();
		try {
			// Success only means the call did not throw; the remove-then-save work for the role
			// happens in the business layer.
			ibo.saveAfterDeleteRolePersons(ids, roleId);
			br.setIsSuccued(true);
			br.setMessage("保存成功！");
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return br;
	}

	@Override
	public BaseReturn saveAfterDeletePersonSecretaries(String[] ids, String personId) {
		BaseReturn br = new BaseReturn();
		try {
			// Same shape as saveAfterDeleteRolePersons, keyed by the person whose secretaries are
			// being replaced.
			ibo.saveAfterDeletePersonSecretaries(ids, personId);
			br.setIsSuccued(true);
			br.setMessage("保存成功！");
		} catch (Exception e) {
			br.setIsSuccued(false);
			br.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return br;
	}

	@Override
	public PersonArrayReturn findAll2() {
		PersonArrayReturn par = new PersonArrayReturn();
		try {
			// Calls a different business method from findAll; findAllByJson below reuses this same
			// call.
			OmsPerson[] persons = ibo.findAll2();
			par.setIsSuccued(true);
			par.setOmsPerson(persons);
		} catch (Exception e) {
			par.setIsSuccued(false);
			log.error(e);
			par.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return par;
	}

	@Override
	public PersonArrayReturn findPersonByZonecode(String zonecode) {
		PersonArrayReturn par = new PersonArrayReturn();
		try {
			// A null array from the business layer is passed through with success true.
			OmsPerson[] persons = ibo.findPersonByZonecode(zonecode);
			par.setIsSuccued(true);
			par.setOmsPerson(persons);
		} catch (Exception e) {
			par.setIsSuccued(false);
			log.error(e);
			par.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return par;
	}

	@Override
	public PersonArrayReturn findPersonByAuthority(String zonecode, String authcode, String appcode) {
		PersonArrayReturn par = new PersonArrayReturn();
		try {
			// The three codes are forwarded in the same order they were received.
			OmsPerson[] persons = ibo.findPersonByAuthority(zonecode, authcode, appcode);
			par.setIsSuccued(true);
			par.setOmsPerson(persons);
		} catch (Exception e) {
			par.setIsSuccued(false);
			log.error(e);
			par.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return par;
	}

	@Override
	public PersonArrayReturn findPersonByOuid(String ouId) {

		PersonArrayReturn par = new PersonArrayReturn();
		try {
			// Array-returning twin of findPersonByOuId, with no null check on the result.
			OmsPerson[] persons = ibo.findPersonByOuid(ouId);
			par.setIsSuccued(true);
			par.setOmsPerson(persons);
		} catch (Exception e) {
			par.setIsSuccued(false);
			log.error(e);
			par.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return par;
	}

	@Override
	public StringReturn findAllByJson() {
		StringReturn sr = new StringReturn();
		try {
			// Uses the same data source as findAll2, but returns it as one JSON string instead of
			// an object array.
			OmsPerson[] persons = ibo.findAll2();
			// Success is set before serialization; if building the JSON throws, the catch block
			// sets it back to false.
			sr.setIsSuccued(true);
			JsonConfig config = new JsonConfig();
			// Registers the project's Date processor so that Date fields in the persons are
			// written by that processor rather than by json-lib's default handling for Date
			// objects.
			config.registerJsonValueProcessor(Date.class, new DateJsonValueProcessor());
			// json-lib accepts the array directly and builds one JSON object per person, applying
			// the config to each of them.
			JSONArray json = JSONArray.fromObject(persons, config);
			sr.setValue(json.toString());
		} catch (Exception e) {
			sr.setIsSuccued(false);
			log.error(e);
			sr.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return sr;
	}

	@Override
	public PersonInfoArrayReturn findPersonInfoByDepid(String depid) {
		PersonInfoArrayReturn piar = new PersonInfoArrayReturn();
		try {
			// The result type is PersonInfo rather than OmsPerson, and it is stored through
			// setObjArray; a null array is still a success.
			PersonInfo[] infos = ibo.findPersonInfoByDepid(depid);
			piar.setIsSuccued(true);
			piar.setObjArray(infos);
		} catch (Exception e) {
			piar.setIsSuccued(false);
			log.error(e);
			piar.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return piar;
	}

	@Override
	public PersonArrayReturn findPersonByGroupIdAndOuId(String groupId, String ouId) {
		PersonArrayReturn par = new PersonArrayReturn();
		try {
			// Null list means failure with a null array; an empty list is a success with a
			// zero-length array.
			List list = ibo.findPersonByGroupIdAndOuId(groupId, ouId);
			if (list != null) {
				par.setIsSuccued(true);
				par.setOmsPerson((OmsPerson[]) list.toArray(new OmsPerson[0]));
			} else {
				par.setIsSuccued(false);
				par.setOmsPerson(null);
			}
		} catch (Exception e) {
			par.setIsSuccued(false);
			log.error(e);
			par.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return par;
	}

	@Override
	public SingleStringReturn getPersonIDByLoginname(String loginname) {
		SingleStringReturn ssr = new SingleStringReturn();
		try {
			String personIDByLoginname = ibo.getPersonIDByLoginname(loginname);
			// A null id, meaning no match, gives failure with a null string.
			if (personIDByLoginname != null) {
				ssr.setIsSuccued(true);
				ssr.setSinglestring(personIDByLoginname);
			} else {
				ssr.setIsSuccued(false);
				ssr.setSinglestring(null);
			}

		} catch (Exception e) {
			// The exception is logged and the reply has the same shape as the no-match case, with
			// no message set, so callers cannot tell an error from a missing login name.
			ssr.setIsSuccued(false);
			ssr.setSinglestring(null);
			log.error(e);
		}
		return ssr;
	}

	@Override
	public SingleStringReturn getPersonIsRyxz(String personId) {
		System.out.println(">>>>getPersonIsRyxz>>>>");
		SingleStringReturn ssr = new SingleStringReturn();
		try {
			// The business result goes through unchanged, even when it is null, and success is
			// still set to true.
			String personIsRyxz = ibo.getPersonIsRyxz(personId);
			ssr.setIsSuccued(true);
			ssr.setSinglestring(personIsRyxz);
		} catch (Exception e) {
			ssr.setIsSuccued(false);
			ssr.setSinglestring(null);
			ssr.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}
		return ssr;
	}

	@Override
	public PersonArrayReturn findPersonByDepcode(String depcode) {
		PersonArrayReturn par = new PersonArrayReturn();
		try {
			OmsPerson[] persons = ibo.findPersonByDepcode(depcode);
			// Unlike most other array lookups, this one checks for null, so a null array becomes
			// failure with a null payload.
			if (persons != null) {
				par.setIsSuccued(true);
				par.setOmsPerson(persons);
			} else {
				par.setIsSuccued(false);
				par.setOmsPerson(null);
			}
		} catch (Exception e) {
			par.setIsSuccued(false);
			log.error(e);
			par.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return par;
	}

	@Override
	public PersonArrayReturn findPersonByDepcodeAndZone(String depcode, String zonecode) {
		PersonArrayReturn par = new PersonArrayReturn();
		try {
			// Same null check as findPersonByDepcode, with the zone code added as a filter.
			OmsPerson[] persons = ibo.findPersonByDepcodeAndZone(depcode, zonecode);
			if (persons != null) {
				par.setIsSuccued(true);
				par.setOmsPerson(persons);
			} else {
				par.setIsSuccued(false);
				par.setOmsPerson(null);
			}
		} catch (Exception e) {
			par.setIsSuccued(false);
			log.error(e);
			par.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return par;
	}

	@Override
	public PersonReturn savePersonAndReturn(OmsPerson person) {
		PersonReturn pr = new PersonReturn();
		try {
			// A null from the business layer becomes failure with no message; otherwise the
			// returned person, not the input object, is placed in the reply.
			OmsPerson person1 = ibo.savePersonAndReturn(person);
			if (null == person1) {
				pr.setIsSuccued(false);
				pr.setOmsPerson(null);
			} else {
				pr.setIsSuccued(true);
				pr.setOmsPerson(person1);
			}
		} catch (Exception e) {
			pr.setIsSuccued(false);
			pr.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
			log.error(e);
		}

		return pr;
	}

	@Override
	public PersonArrayReturn findPersonByGroupCodeAndOuId(String groupCode, String ouId) {
		PersonArrayReturn par = new PersonArrayReturn();
		try {
			// Looks up by group code rather than by group id; the null and empty handling matches
			// findPersonByGroupIdAndOuId.
			List list = ibo.findPersonByGroupCodeAndOuId(groupCode, ouId);
			if (list != null) {
				par.setIsSuccued(true);
				par.setOmsPerson((OmsPerson[]) list.toArray(new OmsPerson[0]));
			} else {
				par.setIsSuccued(false);
				par.setOmsPerson(null);
			}
		} catch (Exception e) {
			par.setIsSuccued(false);
			log.error(e);
			par.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return par;
	}

	@Override
	public PersonArrayReturn getPersonsByZoneAndAuthority(String zoneCode, String authcode, String appcode) {
		PersonArrayReturn par = new PersonArrayReturn();
		try {
			// Array result with no null check: the array is returned as is, with success true
			// whenever no exception is thrown.
			OmsPerson[] personsByZoneAndAuthority = ibo.getPersonsByZoneAndAuthority(zoneCode, authcode, appcode);
			par.setIsSuccued(true);
			par.setOmsPerson(personsByZoneAndAuthority);

		} catch (Exception e) {
			par.setIsSuccued(false);
			log.error(e);
			par.setMessage("系统服务出错：" + (e.getCause() == null ? e : e.getCause()).getMessage());
		}
		return par;
	}

}
