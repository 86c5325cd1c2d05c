/*
 * Holds one employee's pay record for a year and month: identity and bank fields, earning items,
 * allowances, overtime hours and pay, insurance and deduction items, leave and lateness counts,
 * year-end prize figures and signature details. Every amount and count is stored as a String
 * exactly as supplied, and no method parses, totals or checks them, so figures such as
 * shouldPaySalay and realPaySalary stay whatever the caller sets and are not kept in step with the
 * items. The only constructor takes the year and month, and every other field starts null until
 * its setter runs.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

/**
 * Because amounts are Strings, "" and null remain distinct values and any comparison between
 * amounts is textual, so "100" and "100.00" are different values here.
 */
public class Salary extends BaseProperties {
	/**
	 * A boxed Long so it can be null, as it is on a new instance before an id is assigned.
	 */
	private Long salaryInfoId;
	private String empNo;
	private String empNam;
	private String baseSal;
	/**
	 * Three parallel add-item slots told apart only by the Fir, Sen and Thr suffixes; nothing here
	 * relates them to each other or to any total.
	 */
	private String addItemsFir;
	private String addItemsSen;
	private String addItemsThr;
	private String lifeAssistant;
	private String supperAssistant;
	private String foodPay;
	private String skillsAll;
	private String instructorHourPay;
	private String shouldPaySalay;
	private String dormtoryPay;
	private String businessAll;
	private String medicalInsurance;
	private String pensionIns;
	private String unemployedIns;
	/**
	 * The second bonus field is spelled bouns2 and its accessors are getBouns2 and setBouns2;
	 * anything that binds properties by accessor name must use that spelling, so renaming it means
	 * changing those callers as well.
	 */
	private String bonus1;
	private String bouns2;
	private String areaAllowance;
	private String socialSecurityDeduct;
	private String goodsDeduct;
	private String retiredtAcct;
	private String otherReduceItems;
	private String lateworkMin;
	/**
	 * Counts such as lavDay, unworkDay and lateworkMin sit apart from their deduct fields declared
	 * further down; each pair is set separately and neither is computed from the other.
	 */
	private String lavDay;
	private String otherReduceItems2;
	private String unworkDay;
	private String acctno;
	private String bank;
	private String examPostAll;
    /**
     * Overtime hours and pay come in Fir, Sen and Thr pairs; the declaration order does not line
     * them up, but each accessor reads and writes the field of its own name, so the pairing is by
     * name, not position.
     */
    private String overtimeFir;
    private String overtimePayFir;
    private String overtimeSen;
    private String overtimePayThr;
    private String overtimeThr;
    private String overtimePaySen;
    /**
     * The count and deduct for card exceptions are independent strings; setting one leaves the
     * other unchanged.
     */
    private String swingCardExceptCount;
    private String swingCardExceptDeduct;
    private String specialPostAll;
    private String abilityAdd;
    private String pafAcct;
    /**
     * The yearPrize fields form a separate year-end set next to the monthly pay fields, with no
     * link between the two in this class.
     */
    private String yearPrizeRealPay;
    private String yearPrizeTax;
    private String yearPrizeReduceItems;
    private String yearPrizeAddItems;
    private String yearPrizeShouldPay;
    private String sickLavDay;
    private String lavDeduct;
    private String sickLavDeduct;
    private String unworkDeduct;
    private String lateworkDeduct;
    private String seriousIllIns;
    private String medicalIns;
    private String housingFund;
    private String realPaySalary;
    private String lotteryPrize;
    private String scottare;
    private String medicalCliam;
    private String medicalDay;
    private String medicalDeduct;
    private String highTemperatureAll;
    private String activityMoney;
    /**
     * year and month are the only values the constructor sets; countDay stays null until
     * setCountDay runs.
     */
    private String year;
    private String month;
    private String countDay;
    /**
     * Four signature fields: a picture path, two separate status strings and a Date; each is set
     * on its own, so the two status strings can disagree.
     */
    private String signPicturePath;
    private String signStatus;
    private Date signDate;
    private String signState;
    
    /**
     * Returns the stored Date object itself, so a caller that modifies it modifies this record
     * too; the setter likewise keeps the caller's object.
     */
    public Date getSignDate() {
		return signDate;
	}

	public void setSignDate(Date signDate) {
		this.signDate = signDate;
	}

	public String getSignState() {
		return signState;
	}

	public void setSignState(String signState) {
		this.signState = signState;
	}

	public String getAreaAllowance() {
		return areaAllowance;
	}

	public void setAreaAllowance(String areaAllowance) {
		this.areaAllowance = areaAllowance;
	}

	public String getSignPicturePath() {
		return signPicturePath;
	}

	public void setSignPicturePath(String signPicturePath) {
		this.signPicturePath = signPicturePath;
	}

    /**
     * Declaring this constructor means Java supplies no no-argument one, so every Salary is built
     * with a year and month; either may be null, since neither is checked.
     */
    public Salary(String year, String month) {
        this.year = year;
        this.month = month;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getYear() {
        return year;
    }

    /**
     * Can replace the year given to the constructor without any check, so the year is not fixed
     * once the object is built.
     */
    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getCountDay() {
        return countDay;
    }

    public void setCountDay(String countDay) {
        this.countDay = countDay;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    /**
     * acctno and bank are stored separately and never checked against each other.
     */
    public String getAcctno() {
        return acctno;
    }

    public void setAcctno(String acctno) {
        this.acctno = acctno;
    }

    public String getMedicalInsurance() {
        return medicalInsurance;
    }

    public void setMedicalInsurance(String medicalInsurance) {
        this.medicalInsurance = medicalInsurance;
    }

    public String getPafAcct() {
        return pafAcct;
    }

    public void setPafAcct(String pafAcct) {
        this.pafAcct = pafAcct;
    }

    public String getRetiredtAcct() {
        return retiredtAcct;
    }

    public void setRetiredtAcct(String retiredtAcct) {
        this.retiredtAcct = retiredtAcct;
    }

    public String getBaseSal() {
        return baseSal;
    }

    public void setBaseSal(String baseSal) {
        this.baseSal = baseSal;
    }

    public String getBusinessAll() {
        return businessAll;
    }

    public void setBusinessAll(String businessAll) {
        this.businessAll = businessAll;
    }

    public String getExamPostAll() {
        return examPostAll;
    }

    public void setExamPostAll(String examPostAll) {
        this.examPostAll = examPostAll;
    }

    public String getOvertimeFir() {
        return overtimeFir;
    }

    public void setOvertimeFir(String overtimeFir) {
        this.overtimeFir = overtimeFir;
    }

    public String getOvertimeSen() {
        return overtimeSen;
    }

    public void setOvertimeSen(String overtimeSen) {
        this.overtimeSen = overtimeSen;
    }

    public String getOvertimeThr() {
        return overtimeThr;
    }

    public void setOvertimeThr(String overtimeThr) {
        this.overtimeThr = overtimeThr;
    }

    public String getOvertimePayFir() {
        return overtimePayFir;
    }

    public void setOvertimePayFir(String overtimePayFir) {
        this.overtimePayFir = overtimePayFir;
    }

    public String getOvertimePaySen() {
        return overtimePaySen;
    }

    public void setOvertimePaySen(String overtimePaySen) {
        this.overtimePaySen = overtimePaySen;
    }

    public String getOvertimePayThr() {
        return overtimePayThr;
    }

    public void setOvertimePayThr(String overtimePayThr) {
        this.overtimePayThr = overtimePayThr;
    }

    public String getSkillsAll() {
        return skillsAll;
    }

    public void setSkillsAll(String skillsAll) {
        this.skillsAll = skillsAll;
    }

    public String getSpecialPostAll() {
        return specialPostAll;
    }

    public void setSpecialPostAll(String specialPostAll) {
        this.specialPostAll = specialPostAll;
    }

    public String getAbilityAdd() {
        return abilityAdd;
    }

    public void setAbilityAdd(String abilityAdd) {
        this.abilityAdd = abilityAdd;
    }

    public String getLifeAssistant() {
        return lifeAssistant;
    }

    public void setLifeAssistant(String lifeAssistant) {
        this.lifeAssistant = lifeAssistant;
    }

    public String getSupperAssistant() {
        return supperAssistant;
    }

    public void setSupperAssistant(String supperAssistant) {
        this.supperAssistant = supperAssistant;
    }

    public String getAddItemsFir() {
        return addItemsFir;
    }

    public void setAddItemsFir(String addItemsFir) {
        this.addItemsFir = addItemsFir;
    }

    public String getAddItemsSen() {
        return addItemsSen;
    }

    public void setAddItemsSen(String addItemsSen) {
        this.addItemsSen = addItemsSen;
    }

    public String getAddItemsThr() {
        return addItemsThr;
    }

    public void setAddItemsThr(String addItemsThr) {
        this.addItemsThr = addItemsThr;
    }

    public String getFoodPay() {
        return foodPay;
    }

    public void setFoodPay(String foodPay) {
        this.foodPay = foodPay;
    }

    public String getHousingFund() {
        return housingFund;
    }

    public void setHousingFund(String housingFund) {
    }

    public String getPensionIns() {
        return pensionIns;
    }

    public void setPensionIns(String pensionIns) {
        this.pensionIns = pensionIns;
    }

    public String getUnemployedIns() {
        return unemployedIns;
    }

    public void setUnemployedIns(String unemployedIns) {
        this.unemployedIns = unemployedIns;
    }

    public String getMedicalIns() {
        return medicalIns;
    }

    public void setMedicalIns(String medicalIns) {
        this.medicalIns = medicalIns;
    }

    public String getSeriousIllIns() {
        return seriousIllIns;
    }

    public void setSeriousIllIns(String seriousIllIns) {
        this.seriousIllIns = seriousIllIns;
    }

    /**
     * sickLavDay is held apart from lavDay and from sickLavDeduct; nothing here folds one into
     * another.
     */
    public String getSickLavDay() {
        return sickLavDay;
    }

    public void setSickLavDay(String sickLavDay) {
        this.sickLavDay = sickLavDay;
    }

    public String getLavDay() {
        return lavDay;
    }

    public void setLavDay(String lavDay) {
        this.lavDay = lavDay;
    }

    public String getUnworkDay() {
        return unworkDay;
    }

    public void setUnworkDay(String unworkDay) {
        this.unworkDay = unworkDay;
    }

    public String getLateworkMin() {
        return lateworkMin;
    }

    public void setLateworkMin(String lateworkMin) {
        this.lateworkMin = lateworkMin;
    }

    public String getSickLavDeduct() {
        return sickLavDeduct;
    }

    public void setSickLavDeduct(String sickLavDeduct) {
        this.sickLavDeduct = sickLavDeduct;
    }

    public String getLavDeduct() {
        return lavDeduct;
    }

    public void setLavDeduct(String lavDeduct) {
        this.lavDeduct = lavDeduct;
    }

    public String getUnworkDeduct() {
        return unworkDeduct;
    }

    public void setUnworkDeduct(String unworkDeduct) {
        this.unworkDeduct = unworkDeduct;
    }

    public String getLateworkDeduct() {
        return lateworkDeduct;
    }

    public void setLateworkDeduct(String lateworkDeduct) {
        this.lateworkDeduct = lateworkDeduct;
    }

    public String getSwingCardExceptCount() {
        return swingCardExceptCount;
    }

    public void setSwingCardExceptCount(String swingCardExceptCount) {
        this.swingCardExceptCount = swingCardExceptCount;
    }

    public String getSwingCardExceptDeduct() {
        return swingCardExceptDeduct;
    }

    public void setSwingCardExceptDeduct(String swingCardExceptDeduct) {
        this.swingCardExceptDeduct = swingCardExceptDeduct;
    }

    public String getLotteryPrize() {
        return lotteryPrize;
    }

    public void setLotteryPrize(String lotteryPrize) {
        this.lotteryPrize = lotteryPrize;
    }

    public String getOtherReduceItems() {
        return otherReduceItems;
    }

    public void setOtherReduceItems(String otherReduceItems) {
        this.otherReduceItems = otherReduceItems;
    }

    public String getInstructorHourPay() {
        return instructorHourPay;
    }

    public void setInstructorHourPay(String instructorHourPay) {
        this.instructorHourPay = instructorHourPay;
    }

    public String getScottare() {
        return scottare;
    }

    public void setScottare(String scottare) {
        this.scottare = scottare;
    }

    public String getMedicalCliam() {
        return medicalCliam;
    }

    public void setMedicalCliam(String medicalCliam) {
        this.medicalCliam = medicalCliam;
    }

    /**
     * medicalDay is a count stored as text; medicalDeduct and medicalCliam are set on their own,
     * so neither is derived from it.
     */
    public String getMedicalDay() {
        return medicalDay;
    }

    public void setMedicalDay(String medicalDay) {
        this.medicalDay = medicalDay;
    }

    public String getMedicalDeduct() {
        return medicalDeduct;
    }

    public void setMedicalDeduct(String medicalDeduct) {
        this.medicalDeduct = medicalDeduct;
    }

    public String getHighTemperatureAll() {
        return highTemperatureAll;
    }

    public void setHighTemperatureAll(String highTemperatureAll) {
        this.highTemperatureAll = highTemperatureAll;
    }

    public String getActivityMoney() {
        return activityMoney;
    }

    public void setActivityMoney(String activityMoney) {
        this.activityMoney = activityMoney;
    }

    public String getDormtoryPay() {
        return dormtoryPay;
    }

    public void setDormtoryPay(String dormtoryPay) {
        this.dormtoryPay = dormtoryPay;
    }

    /**
     * Returns the should-pay figure as last set; no item setter updates it.
     */
    public String getShouldPaySalay() {
        return shouldPaySalay;
    }

    public void setShouldPaySalay(String shouldPaySalay) {
        this.shouldPaySalay = shouldPaySalay;
    }

    /**
     * realPaySalary is likewise only what setRealPaySalary stored, never a result of the deduction
     * fields.
     */
    public String getRealPaySalary() {
        return realPaySalary;
    }

    public void setRealPaySalary(String realPaySalary) {
        this.realPaySalary = realPaySalary;
    }

    /**
     * Like the monthly totals, yearPrizeShouldPay, yearPrizeTax and yearPrizeRealPay are
     * independent; changing the tax does not move the real pay.
     */
    public String getYearPrizeShouldPay() {
        return yearPrizeShouldPay;
    }

    public void setYearPrizeShouldPay(String yearPrizeShouldPay) {
        this.yearPrizeShouldPay = yearPrizeShouldPay;
    }

    public String getYearPrizeRealPay() {
        return yearPrizeRealPay;
    }

    public void setYearPrizeRealPay(String yearPrizeRealPay) {
        this.yearPrizeRealPay = yearPrizeRealPay;
    }

    public String getYearPrizeTax() {
        return yearPrizeTax;
    }

    public void setYearPrizeTax(String yearPrizeTax) {
        this.yearPrizeTax = yearPrizeTax;
    }

    public String getYearPrizeReduceItems() {
        return yearPrizeReduceItems;
    }

    public void setYearPrizeReduceItems(String yearPrizeReduceItems) {
        this.yearPrizeReduceItems = yearPrizeReduceItems;
    }

    public String getYearPrizeAddItems() {
        return yearPrizeAddItems;
    }

    public void setYearPrizeAddItems(String yearPrizeAddItems) {
        this.yearPrizeAddItems = yearPrizeAddItems;
    }

	/**
	 * Returns null until setSalaryInfoId runs, because the constructor never sets the id.
	 */
	public Long getSalaryInfoId() {
        return salaryInfoId;
    }

    public void setSalaryInfoId(Long salaryInfoId) {
        this.salaryInfoId = salaryInfoId;
    }

    public String getEmpNo() {
        return empNo;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public String getEmpNam() {
        return empNam;
    }

    public void setEmpNam(String empNam) {
        this.empNam = empNam;
    }

    public String getOtherReduceItems2() {
        return otherReduceItems2;
    }

    public void setOtherReduceItems2(String otherReduceItems2) {
        this.otherReduceItems2 = otherReduceItems2;
    }

    public String getGoodsDeduct() {
        return goodsDeduct;
    }

    public void setGoodsDeduct(String goodsDeduct) {
        this.goodsDeduct = goodsDeduct;
    }

    public String getBonus1() {
        return bonus1;
    }

    public void setBonus1(String bonus1) {
        this.bonus1 = bonus1;
    }

    /**
     * The accessor spelling follows the field bouns2, not bonus2.
     */
    public String getBouns2() {
        return bouns2;
    }

    public void setBouns2(String bouns2) {
        this.bouns2 = bouns2;
    }

    public String getSocialSecurityDeduct() {
        return socialSecurityDeduct;
    }

    /**
     * The last pair in the class; like the others, it stores the argument as given, including
     * null.
     */
    public void setSocialSecurityDeduct(String socialSecurityDeduct) {
        this.socialSecurityDeduct = socialSecurityDeduct;
    }
}
