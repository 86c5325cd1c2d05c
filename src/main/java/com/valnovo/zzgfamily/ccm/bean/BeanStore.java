/*
 * Holds one shared, in-memory set of quiz data: question-bank heads, test bodies, question answers
 * and a test paper head, and builds a score table per question type from that paper head. Callers
 * get the shared instance from getBeanStore, fill the lists through the setters, then look entries
 * up by id with linear scans that return the first match or null. Call setsTestPagerHead, then
 * creatItemscore, before relying on getItemscore.
 */
package com.valnovo.zzgfamily.ccm.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BeanStore
{
	public static final String BS_HEAD = "CCM_QS_BS_HEAD";
	public static final String PAGER_HEAD = "CCM_TEST_PAGER_HEAD";
	private static BeanStore sbeanstore;
	private TestHead thead;
	
	public TestHead getThead()
	{
		return thead;
	}

	public void setThead(TestHead thead)
	{
		this.thead = thead;
	}

	public List<TestBody> getTbodys()
	{
		return tbodys;
	}

	public void setTbodys(List<TestBody> tbodys)
	{
		this.tbodys = tbodys;
	}

	private List<TestBody> tbodys;
	private List<QusAns> sQusAns = new ArrayList<QusAns>();
	private TestPaperHead sTestPagerHead;
	private Map<String,Float> itemScore = new HashMap<String,Float>();
	
	/**
	 * Clears and rebuilds itemScore from the paper head's bodies, so types not on the current
	 * paper drop out. If two bodies share a qsType, the later one's score wins.
	 */
	public void creatItemscore()
	{
		itemScore.clear();
		List<TestPaperBody> ms = sTestPagerHead.getPaperBodys();
		for (int i = 0; i < ms.size(); i++)
		{
			TestPaperBody p = ms.get(i);
			itemScore.put(p.getQsType(), p.getItemScore());
		}
	}
	
	/**
	 * Returns null for a type not in the table, and for every type before creatItemscore has run.
	 */
	public Float getItemscore(String qsType)
	{
		return itemScore.get(qsType);
	}
	
	public List<QusAns> getsQusAns()
	{
		return sQusAns;
	}

	public void setsQusAns(List<QusAns> sQusAns)
	{
		this.sQusAns = sQusAns;
	}

	public TestPaperHead getsTestPagerHead()
	{
		return sTestPagerHead;
	}

	public void setsTestPagerHead(TestPaperHead sTestPagerHead)
	{
		this.sTestPagerHead = sTestPagerHead;
	}

	/**
	 * Creates the instance on first use and gives it an empty bshead, so getQsBsHeadbyId returns
	 * null on a fresh store instead of failing; tbodys stays null until set.
	 */
	public static BeanStore getBeanStore()
	{
		if (sbeanstore == null)
		{
			sbeanstore = new BeanStore();
			sbeanstore.bshead = new ArrayList<QsBsHead>();
		}
		
		return sbeanstore;
	}
	private List<QsBsHead> bshead;
	
	public List<QsBsHead> getBshead()
	{
		return bshead;
	}

	public void setBshead(List<QsBsHead> bshead)
	{
		this.bshead = bshead;
	}

	public QsBsHead getQsBsHeadbyId(Long id)
	{
		for(QsBsHead q:bshead)
			if(q.getQsBsHeadId().equals(id))
				return q;
		
		return null;
	}
	
	public QusAns getAnsByid(Long id)
	{
		for (QusAns value : sQusAns)
			if (value.getId().equals(id))
				return value;

		return null;
	}

	/**
	 * Compares each body's getQsBsHeadId with id; setTbodys must have been called first.
	 */
	public TestBody getTestBodyByid(Long id)
	{
		for (TestBody value : tbodys)
			if (value.getQsBsHeadId().equals(id))
				return value;

		return null;
	}
	
}
