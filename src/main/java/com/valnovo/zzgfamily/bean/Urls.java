/*
 * Holds the server endpoints the app calls, one enum constant per path, and expands each path into
 * several full URLs once, when the constant is built. The instance field initializers first
 * assemble a set of base URLs from one host name, in declaration order. The constructor then trims
 * the path and joins it to each base, storing an HTTPS main form, a test form, an SSL form, a
 * host-root form, an image form, a share form and the bare path. The getters hand these strings
 * out, and most of them pass through local, which can point every http(s) or tcp URL at a host and
 * port taken from a system property at call time.
 */
package com.valnovo.zzgfamily.bean;

public enum Urls {

	/**
	 * An empty path makes every derived value equal to its base. For example, base.getValue() is
	 * the HTTPS application root ending in a slash, and base.getRealValue() holds no text.
	 */
	base(""),
	/**
	 * These two paths lead into the resource tree under the application root, not to an action.
	 * baseLoad.getValue() gives the same URL as base.getBaseDownloadUrl(), apart from the scheme.
	 */
	baseResource("resources/"),
	baseLoad("resources/download/"),
	/**
	 * This path is already a complete URL. The constructor still joins it after each base like any
	 * other path, so getRealValue is the getter that yields it exactly as written, subject to
	 * local.
	 */
	wwwbaseLoad("http://www.portal.example/zzgzj/resources/download/"),
	imagePath("http://www.portal.example/zzgzj/resources/download/"),
	/**
	 * baseUrl ends with a slash, so a relative path like this joins without a separator being
	 * added. getValue here gives the HTTPS application root followed by
	 * 'nau/groupon_queryWaresByCategoryNo.action'.
	 */
	queryGroupTuan("nau/groupon_queryWaresByCategoryNo.action"),
	queryGroupShang("nau/groupon_queryShopByCategoryNo.action"),

	/**
	 * Each constant is constructed once, when the enum class initializes. All of the joining below
	 * therefore happens up front, and the getters only read stored strings and apply the local
	 * rewrite.
	 */
	validLocalMenus("au/announcement_validLocalMenus.action"),
	queryPubtabsByToken("au/queryUserMenus.action"),
	signAutographSalary("au/signAutographSalary.action"),
	insertUserFavoriteBatch("au/personalsetupservice_insertUserFavoriteBatch.action"),
	writeExceptionInfo("nau/addAppExceptionLog.action"),
	updateMenuClickCount("nau/updateMenuClickCount.action"),
	
	/**
	 * The leading segment varies from entry to entry, for example au/, nau/, grouponNau/ or hr/.
	 * The enum treats all prefixes alike, so which one a request uses is decided only by the
	 * string written here.
	 */
	testRequestUrl("grouponNau/findRequestUrl.action"),
	addPrise("au/announcementMsg_addPrise.action"),
	queryMsgFirst3("au/announcementMsg_queryMsgFirst3.action"),
	queryMessageCount("au/announcementMsg_queryMessageCount.action"),
	saveReply("au/announcementMsg_saveReply.action"),
	queryMessageByDocID("au/announcementMsg_queryMessageByDocID.action"),
	queryMessageByUserNo("au/announcementMsg_queryMessageByUserNo.action"),
	queryColumnDesc("hr/certificateApply_queryColumnDesc.action"),
	queryColumnDescEdu("hr/certificateApply_queryColumnDescEdu.action"),
	queryColumnDescBySiteno("hr/certificateApply_queryColumnDescBySiteno.action"),
	queryColumnDescByExactSiteno("hr/certificateApply_queryColumnDescByExactSiteno.action"),
	queryWageTaxInfo("hr/queryWageTaxInfo.action"),
	queryAnnounceById("au/announcement_queryAnnounceById.action"),
	syncUserMenus("au/updateUserMenus.action"),

	queryGroupCategory("nau/groupon_queryCategoriesByParentCategoryNo.action"),
	
	queryGongLatestPubs("au/announcement_queryGongNewestAnnounce.action"),
	queryLatestPubs("au/announcement_queryNewestAnnounce.action"),
	queryCategoryPubs("au/announcement_queryCategoryAnnounce.action"),
	queryConditionPubs("au/announcement_queryConditionAnnounce.action"),
	queryAdverts("nau/welcomeService_queryAllAdvert.action"),
	/**
	 * This carries the same path as queryAnnounceById, so both constants resolve to identical URLs
	 * from every getter. They remain distinct enum values, but a URL cannot be mapped back to just
	 * one of them.
	 */
	queryPubById("au/announcement_queryAnnounceById.action"),
	queryShopById("nau/groupon_queryShopById.action"),
	queryWaresById("nau/groupon_queryWaresById.action"),
	
	/**
	 * The employeeSearch_ entries differ only in the action name after the underscore. Nothing
	 * builds a path from the constant's name, so a new entry needs its full relative path spelled
	 * out.
	 */
	queryPosXfdataByEmpNoAndDay("au/employeeSearch_queryPosXfdataByEmpNoAndDay.action"),
	queryPosXfdataByEmpNoAndDStartDateAndEndDate("au/employeeSearch_queryPosXfdataByEmpNoAndDStartDateAndEndDate.action"),
	queryPosXfdataByEmpNoAndDStartDateAndEndDateForDetail("au/employeeSearch_queryPosXfdataByEmpNoAndDStartDateAndEndDateForDetail.action"),
	queryMonthPosXfSumByEmp("au/employeeSearch_queryMonthPosXfSumByEmp.action"),
	queryYearPosXfSumByEmp("au/employeeSearch_queryYearPosXfSumByEmp.action"),
	queryAtteeDayTaiStr("au/employeeSearch_queryAtteeDayTaiStr.action"),
	queryAtteemploymenTaiStr("au/employeeSearch_queryAtteemploymenTaiStr.action"),
	queryAtteemploymenByEmpNoAndDateRegionStr("au/employeeSearch_queryAtteemploymenByEmpNoAndDateRegionStr.action"),
	queryAtteemploymentByEmpNoAndDateStr("au/employeeSearch_queryAtteemploymentByEmpNoAndDateStr.action"),
	queryAtteemploymentByEmpNoAndStartDate("au/employeeSearch_queryAtteemploymentByEmpNoAndStartDateStrAndEndDateStr.action"),
	queryOvertimeByEmprNoAndDate("au/employeeSearch_queryOvertimeByEmprNoAndDate.action"),
	queryLavDetailByEmpNoAndDate("au/employeeSearch_queryLavDetailByEmpNoAndDate.action"),
	queryOverTimeByEmpNoAndMonth("au/employeeSearch_queryOverTimeByEmpNoAndMonth.action"),
	queryGetinSignRec("au/employeeSearch_queryGetinSignRec.action"),
	faceManualSign("hr/empManualSign_faceManualSign.action"),
	queryFaceArea("hr/empManualSign_queryFaceArea.action"),
	queryLavDetailBetweenStartAndEndDate("au/employeeSearch_queryLavDetailBetweenStartAndEndDate.action"),
	
	queryCashGiftByEmpNo("au/employeeSearch_queryCashGiftByEmpNo.action"),
	queryAlloanceByEmpNo("au/employeeSearch_queryAlloanceByEmpNo.action"),
	querySalaryDetailByEmpNoAndDate("au/employeeSearch_querySalaryDetailByEmpNoAndDate.action"),
	querySalaryDetail("au/employeeSearch_querySalaryDetail.action"),
	queryWagesPlus("au/employeeSearch_queryWagesPlus.action"),
	querySalaryReport("hr/wageInfo_querySalaryReport.action"),
	queryOverWorks("hr/wageInfo_queryOverWorks.action"),
	queryNoWorks("hr/wageInfo_queryNoWorks.action"),
	queryDelayAndLeave("hr/wageInfo_queryDelayAndLeave.action"),
	queryLeaves("hr/wageInfo_queryLeaves.action"),
	queryDormitoryByEmpNoAndMonth("hr/wageInfo_queryDormitoryByEmpNoAndMonth.action"),
	queryCardException("hr/wageInfo_queryCardException.action"),
	signSalary("au/employeeSearch_signSalary.action"),
	signSalaryArray("au/employeeSearch_SignSalaryArray.action"),
	updateIsAgreeEsalary("au/affirmESalary.action"),
	
	queryComplaintsByMonth("hr/wageInfo_queryComplaintsByMonth.action"),
	queryPk("login/queryPk.action"),
	login("login/doLogin.action"),
	validUserPassword("nau/validUserPassword.action"),
	queryCityCode("nau/queryCityCode.action"),
	weChatLogin("login/loginFromWeiXinForAndroid.action"),
	/**
	 * A path that starts with a slash is appended exactly as written. The joined URLs then have
	 * two slashes after the application folder, because the constructor does no normalising.
	 */
	uploadWeChatHeadImg("/login/uploadWeixinHeadImgForAndroid.action"),
	isNeedLinkUser("login/login/isNeedLinkUser.action"),
	queryUserInfoByUserNo("au/queryUserInfoByUserNo.action"),
	queryEmployeeInfo("au/queryEmpInfo.action"),
	queryUserInfo("au/queryUser.action"),
	logout("au/logout.action"),
	queryTelByEmpNo("nau/queryTelByUserNo.action"),
	queryPageHintByAppKeyPath("au/queryPageHintByAppKeyPath.action"),
	queryGuideExists("nau/welcomeService_queryGuideExists.action"),
	addEmpLocRec("au/addEmpLocRec.action"),
	queryPageHintByAppKeyPathAndUserNo("nau/queryPageHintByAppKeyPathAndUserNo.action"),
	queryPageHintByAppKeyPathAndSiteNo("nau/queryPageHintByAppKeyPathAndSiteNo.action"),
	queryEmpNameByEmpNo("nau/queryEmpNameByEmpNo.action"),
	updateUserPasswor("nau/updateUserPasswor.action"),
	updateUserPasswordByIdCard("nau/updateUserPasswordByIdCard.action"),
	uploadErrorLog("nau/uploadErrorLog.action"),
	insertUserInfo("nau/insertUserInfo.action"),
	insertUserAndShopInfo("nau/insertUserAndShopInfo.action"),

	queryUserFavoriteByEmpNo("au/personalsetupservice_queryUserFavoriteByEmpNo.action"),
	insertUserFavorite("au/personalsetupservice_insertUserFavorite.action"),
	deleteUserFavorite("au/personalsetupservice_deleteFavorite.action"),
	deleteUserFavorites("au/personalsetupservice_batchDeleteFavourite.action"),
	queryUserMessageByType("au/personalsetupservice_queryUserMessageByType.action"),
	queryUserMessagesByType("au/personalsetupservice_queryUserMessagesByType.action"),
	queryNoticeByBId("hr/Notice_queryNoticeByBId.action"),
	queryUnreadedTypeMessageCount("au/personalsetupservice_queryUnreadedTypeMessageCount.action"),
	queryTypeOrderCount("au/personalsetupservice_queryTypeOrderCount.action"),
	queryUserUnReadedMessageCount("au/personalsetupservice_queryUserUnReadedMessageCount.action"),
	queryUserSuperTypeMessageCount("au/personalsetupservice_queryUserSuperTypeMessageCount.action"),
	deleteUserMessage("au/personalsetupservice_deleteUserMessage.action"),
	deleteUserMessageByType("au/personalsetupservice_deleteUserMessageByType.action"),
	deletePubUserMessage("au/personalsetupservice_deletePubUserMessage.action"),
	queryFavoriteExsit("au/personalsetupservice_queryFavoriteExsit.action"),
	
	queryLeavesByPage("hr/LeaveApply_queryLeavesByPage.action"),	
	queryEmpName("hr/LeaveApply_queryEmpName.action"),
	queryDepartEmpListByName("au/user_queryDepartEmpListByName.action"),
	queryApplyType("hr/LeaveApply_queryApplyType.action"),
	queryLeaveType("hr/LeaveApply_queryLeaveType.action"),
	queryMedicalRecord("hr/LeaveApply_queryMedicalRecord.action"),
	queryLavFixDaysBySiteNo("hr/LeaveApply_queryLavFixDaysBySiteNo.action"),
	queryHRLeavesDayByLeaveType("hr/LeaveApply_queryHRLeavesDayByLeaveType.action"),//就医假剩余天数
	queryLavEndDate("hr/LeaveApply_queryLavEndDate.action"),
	deleteLeaveBById("hr/LeaveApply_deleteLeaveBById.action"),
	insertLeave("hr/LeaveApply_insertLeave.action"),
	updateLeave("hr/LeaveApply_updateLeave.action"),
	updateLeaveHState("hr/LeaveApply_updateLeaveHState.action"),
	queryWorkClass("hr/LeaveApply_queryWorkClass.action"),
	deleteLeave("hr/LeaveApply_deleteLeave.action"),
	queryPersonalInfo("hr/personalApply_queryPersonalInfo.action"),
	queryUserVcardInfo("au/queryUserVcardInfo.action"),

	queryRealDay("hr/LeaveApply_queryRealDay.action"),
	queryEmpClsInfo("hr/LeaveApply_queryEmpClsInfo.action"),
	queryRegisterEmpsCount("hr_nau/register_queryRegisterEmpsCount.action"),
	queryHeadSignDeptMapByUser("au/employeeSearch_queryHeadSignDeptMapByUser.action"),
	queryEmpLavDetail("hr/LeaveApply_queryEmpLavDetail.action"),

	/**
	 * This block mixes grouponNau and grouponAu prefixes, many with a leading slash. Each entry
	 * keeps its own prefix, and no getter alters the path part.
	 */
	queryBonusGoodsInfo("/grouponNau/BonusGoods_queryBonusGoodsInfo.action"),
	queryAnnounceBonusGoods("/grouponNau/BonusGoods_queryAnnounceBonusGoods.action"),
	queryBonusGoodsDetails("/grouponAu/BonusGoods_queryBonusGoodsDetails.action"),
	queryBonusGoodsDetailsNoLogin("/grouponNau/BonusGoods_queryBonusGoodsDetailsNoLogin.action"), // 游客
	queryAllOrderInfo("/grouponNau/BonusGoods_queryAllOrderInfo.action"),
	queryBonusNoInfo("/grouponAu/BonusGoods_queryBonusNoInfo.action"),
	queryAnnounceOrderInfo("/grouponNau/BonusGoods_queryAnnounceOrderInfo.action"),
	insertOrder("/grouponAu/BonusGoods_insertOrder.action"),
	
	queryBonusOrders("/grouponAu/MyOrder_queryBonusOrders.action"),
	queryOrders("/grouponAu/Order_queryOrdersByStatus.action"),
	commitGetGoods("grouponAu/Order_updateOrderStatus.action"),
	
	userConfirmReceive("grouponAu/Order_userConfirmReceive.action"),
	orderPay("grouponAu/Order_orderPay.action"),
	batchPayForOrder("grouponAu/Order_batchPayForOrder.action"),	
	getPaymentNo("grouponAu/MyOrder_queryPaymentNo.action"),
	queryOrderById("grouponAu/Order_queryOrderById.action"),
	insertWaresCommets("grouponAu/Order_insertWaresCommets.action"),
	delOrder("grouponAu/Order_deleteOrder.action"),
	queryPaymentNo("grouponAu/Order_queryPaymentNo.action"),
	userDelayConfirmRec("grouponAu/Order_userDelayConfirmRec.action"),
	notifySellerSendGoods("grouponAu/Order_notifySellerSendGoods.action"),

	queryAllGroupItem("/grouponNau/Group_queryAllGroupItem.action"),
	queryAllGroupItemOrderByQuantity("/grouponNau/Group_queryAllGroupItemOrderByQuantity.action"),
	queryWillFinishGroupItem("/grouponNau/Group_queryWillFinishGroupItem.action"),
	queryComingGroupItem("/grouponNau/Group_queryComingGroupItem.action"),
	queryGroupItemInfo("/grouponNau/Group_queryGroupItemInfo.action"),
	insertGroupNewOrder("/grouponAu/Group_insertNewOrder.action"),
	updateOrderInfoState("/grouponNau/Group_updateOrderInfoState.action"),
	queryAllOrder("/grouponNau/Group_queryAllOrder.action"),
	queryAttributeInfo("/grouponNau/Group_queryAttributeInfo.action"),
	addShopComplaintRecord("/grouponAu/Shop_addShopComplaintRecord.action"),

	queryShopAndWaresInfoByShopId("/grouponAu/Shop_queryShopAndWaresInfoByShopId.action"),
	setUpTwoChatForGrounp("/grouponAu/shopCommunicationAction_setUpTwoChat.action"),
	queryPrivateMsgCurFiveRecordBeforeForGrounp("/grouponAu/shopCommunicationAction_queryPrivateMsgCurFiveRecordBefore.action"),
	queryPrivateMsgCurTenRecordForGrounp("/grouponAu/shopCommunicationAction_queryPrivateMsgCurTenRecord.action"),
	sendZlwChatMsgForGrounp("/grouponAu/shopCommunicationAction_sendZlwChatMsg.action"), 
	sendZlwChatMsgForGrounpNew("/grouponAu/shopCommunicationAction_sendZlwChatMsgNew.action"),
	queryUserMsgCurrentRecordForGrounp("/grouponAu/shopCommunicationAction_queryUserMsgCurrentRecord.action"),
	updateGroupChatPrivateMsgStateForGrounp("/grouponAu/shopCommunicationAction_updateGroupChatPrivateMsgState.action"),
	updatePrivateChatMsgReadById("/grouponAu/shopCommunicationAction_updatePrivateChatMsgReadById.action"),
	deleteChartPrivateInfoForGrounp("/grouponAu/shopCommunicationAction_delZlwChatGroup.action"),

	
	queryAllShops("/grouponNau/Shop_queryAllShops.action"),
	queryShopInfoById("/grouponNau/Shop_queryShopInfoById.action"),
	queryWaresByShopId("/grouponNau/Shop_queryWaresByShopId.action"),
	queryWaresInfo("/grouponNau/Shop_queryWaresInfo.action"),
	queryShopWaresById("/grouponNau/Shop_queryShopWaresById.action"),
	queryAllCommets("/grouponNau/Shop_queryAllCommets.action"),
	queryShopsByType("/grouponNau/Shop_queryShopsByType.action"),
	insertShopNewOrder("grouponAu/Order_insertOrders.action"),
	queryShopsWithConditions("grouponNau/Shop_queryShopsWithConditions.action"),
	queryBusinessCircle("grouponNau/Shop_queryBusinessCircle.action"),
	queryShopCategory("grouponNau/Shop_queryShopCategory.action"),
	recievHtmlDoc("grouponNau/Shop_recievHtmlDoc.action"),
	/**
	 * Not every path names an action. This entry and loadAgreement name JSP pages, and jobRecruit
	 * and jobRecommend name HTML files, yet all of them are joined to the same bases as the
	 * actions.
	 */
	showHtmlView("zlw/other/showHtmlView.jsp"),
	queryUserBuyInfos("/grouponAu/Order_queryUserBuyInfos.action"),
	queryShopHotAndNewestGoods("/grouponNau/Shop_queryShopHotAndNewestGoods.action"),
	queryShopComplaintRecById("/grouponNau/Shop_queryShopComplaintRecById.action"),
	replyContent("/grouponAu/Shop_replyContent.action"),
	queryAllCommentsByShopId("/grouponNau/Shop_queryAllCommentsByShopId.action"),
	queryCommentsByGoodsId("/grouponNau/Shop_queryCommentsByGoodsId.action"),
	queryGoodsByShopId("/grouponNau/Shop_queryGoodsByShopId.action"),
	
	/**
	 * The workflow entries share the same bases as everything else. Only their 'workflow/' prefix
	 * separates them from the 'hr/overWork_' entries interleaved among them.
	 */
	queryFormModel("workflow/workFlow_queryFormModel.action"),
	startProcessByFormNo("workflow/workFlow_startProcessByFormNo.action"),
	queryOrderByUserOrderId("workflow/workFlow_queryOrderInfoByUserOrderId.action"),
	taskHurry("workflow/orderManger_taskHurry.action"),
	queryOrderByRequireUser("workflow/workFlow_queryOrderByRequireUser.action"),
	queryActiveOrderBySignUser("workflow/workFlow_queryActiveOrderBySignUser.action"),
	queryWatingOrderCountByUserNo("hr/overWork_queryWatingOrderCountByUserNo.action"),
	queryOverWorkOrderListByUserNo("hr/overWork_queryOverWorkOrderListByUserNo.action"),
	queryHaveCheckedHrSignTaskByUserNo("hr/overWork_queryHaveCheckedHrSignTaskByUserNo.action"),
	queryWatingHrSignTaskByUserNo("hr/overWork_queryWatingHrSignTaskByUserNo.action"),
	queryOverworkSignHisRecordListByEmpNo("hr/overWork_queryOverworkSignHisRecordListByEmpNo.action"),
	queryOrderBySignedUser("workflow/workFlow_queryOrderBySignedUser.action"),
	queryAffixById("workflow/queryAffixById.action"),
	queryOrderInfoById("workflow/workFlow_queryOrderInfoById.action"),
	completeTask("workflow/workFlow_completeTask.action"),
	signOWForm("hr/overWork_signOWForm.action"),
	hrUniSign("hr/overWork_uniSign.action"),
	queryActiveOrderCountBySignUser("workflow/workFlow_queryActiveOrderCountBySignUser.action"),
	queryOrderInfoByOrderNo("workflow/workFlow_queryOrderInfoByOrderNo.action"),
	
    updateEmpSignature("workflow/workFlow_updateEmpSignature.action"),
	getEmpSignature("workflow/workFlow_getEmpSignature.action"),
	/**
	 * insertCashgift here and insertCashgiftApply further down point at different prefixes,
	 * cashgiftApply_ and certificateApply_. Choose by the path, not by how alike the names look.
	 */
	insertCashgift("hr/cashgiftApply_insertCashgiftApply.action"),
	updateCashgift("hr/cashgiftApply_updateCashgift.action"),
	updateCashgiftApplyHState("hr/cashgiftApply_updateCashgiftApplyHState.action"),
	deleteCashgiftApplyByBId("hr/cashgiftApply_deleteCashgiftApplyByBId.action"),
	queryCashByLongevity("hr/cashgiftApply_queryCashByLongevity.action"),
	queryCashgiftApply("hr/cashgiftApply_queryCashgiftApply.action"),
	queryPrePerformanceByEmpNo("hr/cashgiftApply_queryPrePerformanceByEmpNo.action"),

	
    queryEmpUnionInfo("au/queryEmpUnionInfo.action"),
	queryMembers("au/queryUnionMembers.action"),
	queryBankBranchInfo("hr/DebitCardApply_queryBankBranchInfo.action"),
	queryDebitCards("hr/DebitCardApply_queryDebitCards.action"),
	queryOldCards("hr/DebitCardApply_queryOldCards.action"),
	queryBankInfo("hr/DebitCardApply_queryBankInfo.action"),
	insertDebitCard("hr/DebitCardApply_insertDebitCard.action"),
	updateDebitCard("hr/DebitCardApply_updateDebitCard.action"),
	updateDebitCardState("hr/DebitCardApply_updateDebitCardState.action"),
	deleteDebitCard("hr/DebitCardApply_deleteDebitCard.action"),
	queryCertificateApply("hr/certificateApply_queryCertificateApply.action"),
	insertCashgiftApply("hr/certificateApply_insertCashgiftApply.action"),
	updateCertificateApply("hr/certificateApply_updateCertificateApply.action"),
	updateCertificateApplyHState("hr/certificateApply_updateCertificateApplyHState.action"),
	deleteCertificateApplyByBId("hr/certificateApply_deleteCertificateApplyByBId.action"),
	queryNeedSign("hr/specialWomanApply_queryNeedSign.action"),
	queryRoomNeedSign("hr/specialWomanApply_queryRoomNeedSign.action"),
	querySpecialWomanApply("hr/specialWomanApply_querySpecialWomanApply.action"),
	insertWomanApply("hr/specialWomanApply_insertWomanApply.action"),
	updateWomanApply("hr/specialWomanApply_updateWomanApply.action"),
	updateWomanApplyHState("hr/specialWomanApply_updateWomanApplyHState.action"),
	deleteWomanApplyByBId("hr/specialWomanApply_deleteWomanApplyByBId.action"),
	queryAreas("hr/specialWomanApply_queryAreas.action"),
	queryWomenWorkClass("hr/specialWomanApply_queryWomenWorkClass.action"),
	isChecked("hr/LeaveApply_isChecked.action"),
	savePersonalApplys("hr/personalApply_savePersonalApplys.action"),
	savePersonalApplysForPhone("hr/personalApply_savePersonalApplysForPhone.action"),
	queryPersonalApplys("hr/personalApply_queryPersonalApplys.action"),
	insertInfoEditApply("hr/personalApply_insertInfoEditApply.action"),
	updateInfoEditApplyState("hr/personalApply_updateInfoEditApplyState.action"),
	updateInfoEditApplyStateById("hr/personalApply_updateInfoEditApplyStateById.action"),
	deletePersonalApply("hr/personalApply_deletePersonalApply.action"),
	getIsLastLoginTerminal("hr/personalApply_getIsLastLoginTerminal.action"),
	queryPersonalInfoByEmpNo("/hr_nau/queryPersonalInfo.action"),
	savePhoneWhenNoLogin("/hr_nau/savePhoneWhenNoLogin.action"),
	updateInfoEditApplyStateWhenNoLogin("/hr_nau/updateInfoEditApplyStateWhenNoLogin.action"),
	updateUserInfos("/au/updateUserInfos.action"),
	updateUserInfo("/au/updateUserInfo.action"),
	

	/**
	 * Entries from here to the end follow the same rule. The path string alone determines the
	 * request target, and the constant name only selects which string is used.
	 */
	queryCardExcepts("hr/CardExceptApply_queryCardExcepts.action"),
	insertCardExcept("hr/CardExceptApply_insertCardExcept.action"),
	queryMenJin("hr/CardExceptApply_queryMenJin.action"),
	queryIdNoArea("hr/CardExceptApply_queryIdNoArea.action"),
	deleteCardExceptById("hr/CardExceptApply_deleteCardExceptById.action"),
	updateCardExcept("hr/CardExceptApply_updateCardExcept.action"),
	updateCardExceptStateById("hr/CardExceptApply_updateCardExceptStateById.action"),
	queryCardExceptCount("hr/CardExceptApply_queryCardExceptCount.action"),
	queryMenJinInfos("hr/CardExceptApply_queryMenJinInfos.action"),
	queryEmpAtteByRemk("hr/CardExceptApply_queryEmpAtteByRemk.action"),	
	queryMovieInfoNew("hr/MoviesApply_queryMovieInfoNew.action"),
	insertUserMovieInfo("hr/MoviesApply_insertUserMovieInfo.action"),
	queryMovieRecord("hr/MoviesApply_queryMovieRecord.action"),	
	deleteMovieRecordById("hr/MoviesApply_deleteMovieRecordById.action"),	
	

	
	queryRestaurants("au/dish_queryRestaurants.action"),
	queryDishes("au/dish_queryDishes.action"),
	addPraise("au/dish_addPraise.action"),
	delPraise("au/dish_delPraise.action"),
	queryComplaints("au/complaint_queryComplaints.action"),
	submitComplaint("au/complaint_submitComplaint.action"),
	queryAnnounceForDish("nau/announcement_queryAnnounceForDish.action"),
	queryDishesByCondition("au/dish_queryDishesByCondition.action"),

	queryRequestSongs("/hr_nau/RequestSong_queryRequestSongs.action"),
	queryRequestSongsByEmp("hr/RequestSong_queryRequestSongsByEmp.action"),
	queryInfoByEmpNo("hr/RequestSong_queryInfoByEmpNo.action"),
	queryEmpInfo("hr/RequestSong_queryUserInfo.action"),
	submitRequestSong("hr/RequestSong_submitRequestSong.action"),
	voiceUpload("hr/voiceUpload.action"),
	queryShopWaresByShopId("nau/groupon_queryShopWaresByShopId.action"),
	queryVersion("login/queryAVersion.action"),
	validToken("au/validToken.action"),
	queryUserMessages("au/personalsetupservice_queryUserMessageAfterDateByUserNo.action"),
	changeUserEmail("au/changeEmail.action"),
	changeUserPass("au/changeUserPass.action"),
	updateMobilePhone("au/updateMobilePhone.action"),
	changeUserTel("au/changeTelphone.action"),
  queryPubMessages("nau/queryPubMessages.action"),
	queryAdvertByPosition("nau/welcomeService_queryAdvertByPosition.action"),
	queryAllFloatAdvert("nau/welcomeService_queryAllFloatAdvert.action"),
	
	addAdvertClick("nau/welcomeService_findAdvertForClick.action"),
	queryPdParameterValues("nau/queryPdParameterValues.action"),
	queryHoliday("au/employeeSearch_queryEmployeeHoliday.action"),
	loadAgreement("xieyi.jsp"),
	validUserDevice("login/validUserDevice.action"),
	joinUnion("au/joinUnion.action"),
	/**
	 * A path ending in a slash makes every derived URL end in a slash too, so the result names a
	 * folder rather than an action file.
	 */
	queryConnectType("/nw/"),
	sendSmsCode("nau/querySmsCode.action"),
	autoLogin("nau/autoLogin.action"),
	queryDormitory("au/employeeSearch_queryEmpDormitories.action"),
	queryDisReport("au/employeeSearch_queryEmpDisReportPubs.action"),
	queryDisReportDetail("au/employeeSearch_queryEmpDisReportDetail.action"),
	queryEducationScore("au/employeeSearch_queryEducationScore.action"),
	queryCountInfo("au/employeeSearch_queryCountInfo.action"),
	queryInsurance("au/employeeSearch_queryInsurance.action"),
	queryExpressInfoForInit("au/employeeSearch_queryExpressInfoForInit.action"),
	queryExpressInfo("au/employeeSearch_queryExpressInfo.action"),
	queryExpressDetail("au/employeeSearch_queryExpressDetail.action"),
	updatePushTask("au/personalsetupservice_updatePushTask.action"),
	updateUserMessage("au/personalsetupservice_updateUserMessage.action"),
	updateUserMessageByNoticeType("au/personalsetupservice_updateUserMessageByNoticeType.action"),
	updatePubUserMessageReaded("au/personalsetupservice_updatePubUserMessageReaded.action"),
	readUserMessageByType("au/personalsetupservice_readUserMessageByType.action"),
	updateUserMessages("au/personalsetupservice_updateUserMessages.action"),
	updatePubUserMessageReadeds("au/personalsetupservice_updatePubUserMessageReadeds.action"),
	updateUserMessageByLink("au/personalsetupservice_updateUserMessageByLink.action"),
	queryUserMsgUnreadedNum("au/personalsetupservice_queryExistUserUnReadedMsg.action"),
	
	querySalaryInfoStartDate("au/employeeSearch_querySalaryInfoStartDate.action"),
	readUserMessages("au/personalsetupservice_readUserMessages.action"),
	queryPaperNoJoinWhenLogin("au/questionnaire_queryPaperNoJoinWhenLogin.action"),
	queryPaperJoinedWhenLogin("au/questionnaire_queryPaperJoinedWhenLogin.action"),
	queryPaperNoJoinWhenNoLogin("nau/questionnaire_queryPaperNoJoinWhenNoLogin.action"),
	queryPaperJoinedWhenNoLogin("nau/questionnaire_queryPaperJoinedWhenNoLogin.action"),
	queryTargetEmpProps("nau/questionnaire_queryTargetEmpProps.action"),
	queryQuestionsByPaperNo("nau/questionnaire_queryQuestionsByPaperNo.action"),
	queryQuestionsByPaperNo1("au/questionnaire_queryQuestionsByPaperNo.action"),
	queryAnswersByUserNo("au/questionnaire_queryAnswersByUserNo.action"),
	queryAnswersByTerminalNo("nau/questionnaire_queryAnswersByTerminalNo.action"),
	saveAnswersByUserNo("au/questionnaire_saveAnswersByUserNo.action"),
	saveAnswersByTerminalNo("au/questionnaire_saveAnswersByTerminalNo.action"),
	queryReport("nau/questionnaire_queryReport.action"),
	/**
	 * Like wwwbaseLoad and imagePath, this path is a full URL. getRealValue returns it intact, and
	 * local replaces its scheme and host when the server property is set.
	 */
	qssImageBaseUrl("http://10.65.3.40/zzgzj/resources/download/qss/"),
	
	/**
	 * Unlike the questionnaire block above, every vote path uses the au/ prefix, including the
	 * WhenNoLogin entries.
	 */
	queryVoteNoJoinWhenLogin("au/vote_queryPaperNoJoinWhenLogin.action"),
	queryVoteJoinedWhenLogin("au/vote_queryPaperJoinedWhenLogin.action"),
	queryVoteNoJoinWhenNoLogin("au/vote_queryPaperNoJoinWhenNoLogin.action"),
	queryVoteJoinedWhenNoLogin("au/vote_queryPaperJoinedWhenNoLogin.action"),
	queryVoteTargetEmpProps("au/vote_queryTargetEmpProps.action"),
	queryVoteQuestionsByPaperNo("au/vote_queryQuestionsByPaperNo.action"),
	queryVoteAnswersByUserNo("au/vote_queryAnswersByUserNo.action"),
	queryVoteAnswersByTerminalNo("au/vote_queryAnswersByTerminalNo.action"),
	saveVoteAnswersByUserNo("au/vote_saveAnswersByUserNo.action"),
	saveVoteAnswersByTerminalNo("au/vote_saveAnswersByTerminalNo.action"),
	queryVoteReport("au/vote_queryReport.action"),
	
	queryUserHealthByDeDate("au/employeeSearch_queryUserHealthByDeDate.action"),	
	queryHealthCheckInfo("au/employeeSearch_queryUserHealth.action"),
	queryUserHealthDeType("au/employeeSearch_queryUserHealthDeType.action"),
	queryFirstCheckYear("au/employeeSearch_queryFirstCheckYear.action"),
	signAutographHealth("au/signAutographHealth.action"),
	
	queryContributeInfo("hr/Contribute_queryContributeInfo.action"),	
	queryContributeNumByMonth("hr/Contribute_queryContributeNumByMonth.action"),
	queryContributeNumByYear("hr/Contribute_queryContributeNumByYear.action"),
	queryEmpContributeNum("hr/Contribute_queryEmpContributeNum.action"),
	queryContributeUserInfoById("hr/Contribute_queryContributeUserInfoById.action"),
	saveContributeUserInfo("hr/Contribute_saveContributeUserInfo.action"),
	submitContributeUserInfo("hr/Contribute_submitContributeUserInfo.action"),
	queryUserContributeRank("hr/Contribute_queryUserContributeRank.action"),	
	queryLatestRecords("hr/Contribute_queryLatestRecords.action"),
	queryContributeSubject("hr/Contribute_queryContributeSubject.action"),
	queryContributeRecordByTypeNo("hr/Contribute_queryContributeRecordByTypeNo.action"),
	queryExcellentRecordByEmpNo("hr/Contribute_queryExcellentRecordByEmpNo.action"),	
	queryUserPraiseNumById("hr/Contribute_queryUserPraiseNumById.action"),	
	updateContPriseNum("hr/Contribute_updateContPriseNum.action"),	
	insertPraiseMessage("hr/Contribute_insertPraiseMessage.action"),	
	queryContMessage("hr/Contribute_queryContMessage.action"),	
	saveContMessage("hr/Contribute_saveContMessage.action"),
	saveReplyMessage("hr/Contribute_saveReplyMessage.action"),	
	updateScanNum("hr/Contribute_updateScanNum.action"),	
	deleteContMessage("hr/Contribute_deleteContMessage.action"),	
	queryContributeByCon("hr/Contribute_queryContributeByCon.action"),	
	querySecondContMessage("hr/Contribute_querySecondContMessage.action"),	
	queryContributeRecordByEmpNo("hr/Contribute_queryContributeRecordByEmpNo.action"),	
	queryContributeByStatus("hr/Contribute_queryContributeByStatus.action"),	
	delContributeInfo("hr/Contribute_delContributeInfo.action"),	

		//succour
	querySucApplyByEmp("party/succour_querySucApplyByEmp.action"),
	querySucApply("party/succour_querySucApplyByApplyNo.action"),
	deleteSucApplyByApplyId("party/succour_deleteSucApplyByApplyId.action"),
	queryLoginUserActor("party/succour_queryLoginUserActor.action"),
	
	//party payment
	queryPayHistory("party/partyPayment_queryPayHistory.action"),
	
	//party complaint 
	queryComplaint("party/partyComplaintRec_queryComplaints.action"),
	saveComplaint("party/partyComplaintRec_saveComplaint.action"),
	updateResultEvalById("party/partyComplaintRec_updateResultEvalById.action"),
	queryExcellentComplaints("party/partyComplaintRec_queryExcellentComplaints.action"),
	
	//activity
	queryActivityList("party/activity_queryActivityList.action"),
	queryPaperHeadByDeptNo("party/activity_queryPaperHeadByDeptNo.action"),
	submitActivityApply("party/activity_submitActivityApply.action"),
	cancelEnter("party/activity_cancelEnter.action"),
	queryActivityRequestByActivityId("party/activity_queryActivityRequestByActivityId.action"),
	
	//union
	queryAllUnions("party/union_queryAllUnions.action"),
	queryUnionInfoById("party/union_queryUnionInfoById.action"),
	submitUnionApply("party/union_submitUnionApply.action"),
	
	//女工专区
	queryRecordsByEmpNo("party/womanZone_queryRecordsByEmpNo.action"),
	queryAvailableRoomByAreaType("party/womanZone_queryAvailableRoomByAreaType.action"),
	queryAvailableRoom("party/womanZone_queryAvailableRoom.action"),
	queryAvailabelBedByRoomId("party/womanZone_queryAvailabelBedByRoomId.action"),
	saveBedApply("party/womanZone_saveBedApply.action"),
	deleteRoomApplyInfoById("party/womanZone_deleteRoomApplyInfoById.action"),
	updateRoomApplyStateInfoById("party/womanZone_updateRoomApplyStateInfoById.action"),
	queryRecentSpecialWomanApply("party/womanZone_queryRecentSpecialWomanApply.action"),
	
	//政策公示
	queryUnionMenu("party/policyAnnounce_queryUnionMenu.action"),
	queryDocByMenuNo("party/policyAnnounce_queryDocByMenuNo.action"),
	
	//图书
	queryLast3Recommends("party/library_queryLast3Recommends.action"),
	queryNew3Libers("party/library_queryNew3Libers.action"),
	queryBookCategory("party/library_queryBookCategory.action"),
	queryLibers("party/library_queryLibers.action"),
	queryBookByCon("party/library_queryBookByCon.action"),
	preloanBook("party/library_preloanBook.action"),
	cancelPreloan("party/library_cancelPreloan.action"),
	queryRecentLoanRec("party/library_queryRecentLoanRec.action"),
	queryLoanRecs("party/library_queryLoanRecs.action"),
	queryCurrentLoanRecs("party/library_queryCurrentLoanRecs.action"),
	queryPreloanRecs("party/library_queryPreloanRecs.action"),
	reLoan("party/library_reLoan.action"),
	
	//电子图书
	queryHot3Ebooks("party/library_queryHot3Ebooks.action"),
	queryEbookCategory("party/library_queryEbookCategory.action"),
	queryEbooks("party/library_queryEbooks.action"),
	queryRecentReadEbook("party/library_queryRecentReadEbook.action"),
	queryReadEbooks("party/library_queryReadEbooks.action"),
	queryEbookByCon("party/library_queryEbookByCon.action"),
	queryAllMyBooksInfo("party/library_queryAllMyBooksInfo.action"),
	updateEbookReadRate("party/library_updateEbookReadRate.action"),
	updateEbookClickNum("party/library_updateEbookClickNum.action"),
	queryEbookDownloadPath("party/library_queryEbookDownloadPath.action"),
	saveEbookReadRate("party/library_saveEbookReadRate.action"),
	
	
	//企业优惠券
	queryUserCouponList("grouponAu/coupon_queryUserCouponList.action"),
	queryShopCouponList("grouponAu/coupon_queryShopCouponList.action"), 
	queryUserCouponListByState("grouponAu/coupon_queryUserCouponListByState.action"),
	saveUserCoupon("grouponAu/coupon_saveUserCoupon.action"), 
	queryShopCouponListNau("grouponNau/queryShopCouponList.action"),
	
	/**
	 * The payment-order entries are ordinary relative paths like the rest. Each goes through the
	 * same HTTPS rewrite in getValue.
	 */
	createWeichatPayOrder("alipay/weichatPay_createWeichatPayOrder.action"),
	

	createAlipayOrder("alipay/Order_createAlipayOrder.action"),
	createWapAlipayOrder("aliapy/Order_createWapAlipayOrder.action"),
	queryWaresCategory("grouponNau/waresCategory_queryWaresCategory.action"), 
	queryShopWaresCategory("grouponNau/waresCategory_queryShopWaresCategory.action"),
	queryAllShopWaresSubCateInfo("grouponNau/waresCategory_queryAllShopWaresSubCateInfo.action"),
	
	queryGoodsWithConditions("grouponNau/Shop_queryGoodsWithConditions.action"),
	
	queryShopWaresSubCateInfo("grouponNau/waresCategory_queryShopWaresSubCateInfo.action"),
	
	//订单退款
	queryOrderInfoForRefund("grouponAu/Order_queryOrdersByStatus.action"),
	updateOrderStateToRefund("grouponAu/Order_updateOrderInfoToRefund.action"), 
	queryOrderNum("grouponAu/Order_queryOrdersNum.action"), 
	insertPayBackApply("grouponAu/payBackApply_insertPayBackApply.action"), 
	cancelPayBackApply("grouponAu/payBackApply_cancelPayBackApply.action"),
	updatePayBackApply("grouponAu/payBackApply_updatePayBackApply.action"), 
	queryRefundOrders("grouponAu/Order_queryRefundOrders.action"),
	queryRefundOrderInfoById("grouponAu/payBackApply_queryRefundOrderInfoById.action"), 
	
	//物流配送
	queryDeliveryDay3List("grouponAu/delivery_queryDeliveryDay3List.action"),
	queryPickPlaceList("grouponAu/delivery_queryPickPlaceList.action"),
	queryDeliveryDayList("grouponAu/delivery_queryDeliveryDayList.action"),
	
	//聊天  
	setUpTwoChat("hr/dating_setUpTwoChat.action"),
	queryPrivateMsgCurFiveRecordBefore("hr/dating_queryPrivateMsgCurFiveRecordBefore.action"),
	queryPrivateMsgCurTenRecord("hr/dating_queryPrivateMsgCurTenRecord.action"),
	sendPrivateChatMsg("hr/dating_sendPrivateChatMsg.action"),//一对一,一对多
	updateGroupChatPrivateMsgState("hr/dating_updateGroupChatPrivateMsgState.action"),
	queryTop5("hr/dating_queryTop5.action"),
	
	queryMemberByEmpNo("hr/dating_queryMemberByEmpNo.action"), // 我的个人信息
	secretInfoApply("hr/dating_secretInfoApply.action"), // 允许查看个人隐私信息
	updateLikeNum("hr/dating_updateLikeNum.action"), // 点赞(鲜花)

	queryDatingMembers("hr/dating_queryMembers.action"), //联谊人员信息
	insertMatchRec("hr/dating_insertMatchRec.action"), // 匹配申请提交
	updateMatchApplyState("hr/dating_updateMatchApplyState.action"), //取消匹配申请
	updateSecretApplyState("hr/dating_updateSecretApplyState.action"), //取消查看隐私信息
	queryAdminRegionTwo("hr/DebitCardApply_queryAdminRegionTwo.action"),

	queryMemberByCon("hr/dating_queryMemberByCon.action"), // 男4, 女5 ,已婚7
	queryMemberInfoByCon("hr/dating_queryMemberInfoByCon.action"), // 匹配对象的信息
	queryMatchList("hr/dating_queryMatchList.action"), // 匹配列表
	querySecretApplyList("hr/dating_querySecretApplyList.action"), // 查看隐私信息申请
	
	updateDatingMember("hr/dating_updateDatingMember.action"), // 修改用户信息
	insertInterestInfo("hr/dating_insertInterestInfo.action"), // 感兴趣
	partCompany("hr/dating_partCompany.action"), // 牵手成功
	queryColumnDescDegress("hr/dating_queryColumnDesc.action"), // 学历列表
	
	queryFlowerMemberInfo("hr/dating_queryFlowerMemberInfo.action"), // 鲜花榜
	queryMemberListByCon("hr/dating_queryMemberListByCon.action"), // 联谊征婚
	querySpecialActivity("hr/dating_querySpecialActivity.action"), // 联谊活动
	insertActivityMember("hr/dating_insertActivityMember.action"), // 报名活动
	insertInterestInfoForLookedMe("hr/dating_insertInterestInfoForLookedMe.action"), // 谁看过我
	
	queryInterestList("hr/dating_queryInterestList.action"),
	queryMemberForLookedMe("hr/dating_queryMemberForLookedMe.action"),
	queryMemberForMeInterested("hr/dating_queryMemberForMeInterested.action"),
	queryMemberForInterestedMe("hr/dating_queryMemberForInterestedMe.action"), 
	queryLastestInterestMemeber("hr/dating_queryLastestInterestMemeber.action"), 
	
	queryLastest3PubInfo("hr/dating_queryLastest3PubInfo.action"), 
	queryAllPubInfo("hr/dating_queryAllPubInfo.action"), 
	queryConditionAnnounce("hr/dating_queryConditionAnnounce.action"), 
	updateInterestInfoReaded("hr/dating_updateInterestInfoReaded.action"), 
	
	queryWaitNum("hr/dating_queryWaitNum.action"), // 待处理消息
	queryStrangeMsgList("hr/dating_queryStrangeMsgList.action"), // (陌生请求：通用,私聊,私聊)
	queryInterestMsgList("hr/dating_queryInterestMsgList.action"), // 感兴趣
	queryPublicMsg("hr/dating_queryPublicMsg.action"), //点赞通知及公告
	updatePublicMsgReaded("hr/dating_updatePublicMsgReaded.action"),
	deletePublicMsg("hr/dating_deletePublicMsg.action"),
	
	updateChartMsgReaded("hr/dating_updateChartMsgReaded.action"),
	deleteChartPrivateInfo("hr/dating_deleteChartPrivateInfo.action"),
	queryPartMsgUnReadNum("hr/dating_queryPartMsgUnReadNum.action"), 
	
	
	//提成分红
	registerPromoterShop("groupmember/promoterShop_registerPromoterShop.action"),
	queryMyShop("groupmember/promoterShop_queryMyShop.action"),
	updatePromoterShopByBean("groupmember/promoterShop_updatePromoterShopByBean.action"),
	deletePromoterLogoImgs("hr/removeFileWithImgsUrl.action"),
	queryProCategorysForApp("groupmember/promoterShop_queryProCategorysForApp.action"),
	queryPromotedShopWaresByCate("groupmember/promoterShop_queryPromotedShopWaresByCate.action"),
	deletePromoterShopWare("groupmember/promoterShop_deletePromoterShopWare.action"),
	queryProOrderByStatus("groupmember/promoterShop_queryProOrderByStatus.action"),
	queryProOrderNum("groupmember/promoterShop_queryOrderNum.action"),
	queryProOrderByCon("groupmember/promoterShop_queryProOrderByCon.action"),
	queryOrderNumAndProfitForLastMonth("groupmember/promoterShop_queryOrderNumAndProfitForLastMonth.action"),
	queryOrderNumAndProfit("groupmember/promoterShop_queryOrderNumAndProfit.action"),
	queryOrderCountByDay("groupmember/promoterShop_queryOrderCountByDay.action"),
	addToMyShop("groupmember/promoterShop_addToMyShop.action"),
	queryUserBalance("groupmember/promoterShop_queryUserBalance.action"),
	queryUserBalanceHisByUserNo("groupmember/promoterShop_queryUserBalanceHisByUserNo.action"),
	
	
	//购物车
	insertShopingCart("grouponAu/userShopingCart_addBean.action"),
	queryCart("grouponAu/userShopingCart_queryByUserNo.action"),
	deleteShopingCart("grouponAu/userShopingCart_deleteById.action"),
	deleteShopingCarts("grouponAu/userShopingCart_deleteBatch.action"),
	updateShopingCartsBatch("grouponAu/userShopingCart_updateBatch.action"),
	updateShopingCartAttrGroupId("grouponAu/userShopingCart_updateShopingCartAttrGroupId.action"),
	updateOrdersStatus("grouponAu/Order_updateOrdersStatus.action"),
	queryUserBuyInfosForCart("grouponAu/Order_queryUserBuyInfosForCart.action"),
	queryDeliveryRegion("grouponAu/Order_queryDeliveryRegion.action"),
	

	
	
	/******离职*************************/
	queryTransferRecs("hr/insuTransfer_queryTransferRecs.action"), // 查询离职,退休申请信息
	deleteTransferById("hr/insuTransfer_deleteTransferById.action"), // 删除离职,退休申请信息
	
	saveTransfer("hr/insuTransfer_saveTransfer.action"), // 保存离职,退休申请信息
	submitTransfer("hr/insuTransfer_submitTransfer.action"), // 提交离职,退休申请信息
	
	queryReportRecs("hr/reimburseArchive_queryReportRecs.action"), // 查询申报信息
	queryCurrentSetlReportByType("hr/insuReimburse_queryCurrentSetlReportByType.action"), // 查询结算
	
	deleteReportById("hr/reimburseArchive_deleteReportById.action"), // 删除申报主表及保障表信息
	saveReport("hr/reimburseArchive_saveReport.action"), // 保存申报信息
	submitReport("hr/reimburseArchive_submitReport.action"), // 提交申报信息
	
	queryInsuReimburseOverSettle("hr/insuReimburse_queryOverSettleRecs.action"), // 超期报销
	queryInsuReimburse("hr/insuReimburse_querySettleRecs.action"), // 查询待办信息及结算信息。包含三部分：待办(已撤销、待签名)、待平台结算报销(超期报销有且一条)、已归档
	
	deleteInsuReimburse("hr/insuReimburse_deleteSettleById.action"), // 删除结算信息
	saveInsuReimburse("hr/insuReimburse_saveSettle.action"), // 保存结算信息
	submitInsuReimburse("hr/insuReimburse_submitSettle.action"), // 提交结算信息
	
	queryFundWithdraw("hr/fundApply_queryFundApplyRecs.action"), // 查询检测工龄申请信息
	queryUserBankCardNo("hr/fundApply_queryUserBankCardNo.action"), // 查询用户银行卡号
	deleteFundApply("hr/fundApply_deleteFundApplyById.action"), // 删除检测工龄申请单
	saveFundWithdraw("hr/fundApply_saveFundApply.action"), // 保存检测工龄申请单
	submitFundWithdraw("hr/fundApply_submitFundApply.action"), // 提交检测工龄申请单
	submitFundWithdrawSignName("hr/submitFundApplyForSign.action"), // 提交检测工龄申请单（名字签名）
		
	/******************/

	
	//file temp default
	uploadFilesDefault("au_file/uploadFiles.action"),
	uploadFileDefault("au_file/uploadFile.action"),
	removeFileDefault("au_file/removeFile.action"),
	removeFileByGroupIdDefault("au_file/removeFileByGroupId.action"),
	removeAllFileByGroupNoDefault("au_file/removeAllFileByGroupNo.action"),    
	queryAffixDemand("au_file/queryAffixDemand.action"),
	/**
	 * loadImage and baseLoad carry the same path, so their URLs match from every getter.
	 */
	loadImage("resources/download/"),
	downloadFileByPathAndWatermark("au_file/downloadFileByPathAndWatermark.action"),
	downloadFileByPathAndWatermarkNew("nau/downloadFileByPathAndWatermark.action"),
	
	//file temp
	uploadImgs("hr/permissionImgUpload.action"),
	uploadImgsnau("nau/uploadFiles.action"),
	queryAffixnau("hr_nau/queryAffix.action"),
	queryAffix("hr/queryAffix.action"),
	removeFile("hr/deletePermissionImg.action"),
	removeFilenau("hr_nau/deletePermissionImg.action"),
	removeAllFile("hr/deletePermissionImgs.action"),
	removeAllFilenau("hr_nau/deletePermissionImgs.action"),
	imgUpload("au/personImgUpload.action"), //头像上传
	
	/****** 上传图片 ******/
	uploadDatingMemberImgs("hr/uploadImgs.action"), //联谊会员头像上传
	queryDatingMemberImgs("hr/queryImgs.action"),
	deleteDatingMemberImgs("hr/deleteImg.action"),
	removeDatingAllFile("hr/deleteImgs.action"),
	/******************/
	
	
	uploadLogo("au_file/uploadFile.action"),
	removeLogo("au_file/removeFile.action"),
	
	/****** 商铺图片 ******/
	uploadShopImgs("fjAffix/uploadImgs.action"),
	queryShopImgs("fjAffix/queryAffix.action"),
	removeShopImgs("fjAffix/deleteImg.action"),
	/******************/
	
	/*************招聘模块****************/
	jobRecruit("jcsc/ccf/pubnotice/html/jobRecruitment.html"),
	
	saveRecruitInfo("hr/job_saveRecruitInfo.action"),		// 提交招聘申请信息
	queryIsApply("hr/job_queryIsApply.action"),			     // 查询是否有审批中的招聘申请
	delJobExperienceInfo("hr/job_delJobExperienceInfo.action"),		// 删除工作经验信息
	delSkillTrainingInfo("hr/job_delSkillTrainingInfo.action"),		// 删除职业技能培训信息
	delJobRecruit("hr/job_delJobRecruit.action"),			// 删除招聘申请（主、从表信息）
	queryMyRecruits("hr/job_queryMyRecruits.action"),			// 查询我的招聘信息
	
	/***  岗位推荐  ***/
	jobRecommend("jcsc/ccf/pubnotice/html/jobRecommend.html"),
	queryRecommendJobList("hr/job_queryRecommendJobList.action"),
	queryLastPersonalInfoApply("hr/degree_queryLastPersonalInfoApply.action"), // 根据员工工号查询最新的（已审批）
	queryVerifyStatusByEmpNo("hr/degree_queryVerifyStatusByEmpNo.action"), // 根据员工工号查询认证状态认证
	saveRecommendInfo("hr/job_saveRecommendInfo.action"), // 保存推荐表信息
	submitRecommendInfo("hr/job_submitRecommendInfo.action"), // 提交推荐表信息
	delJobRecommend("hr/job_delJobRecommend.action"),		//删除推荐职位信息
	queryMyRecommends("hr/job_queryMyRecommends.action"),		// 查询我的推荐信息
	/*************************************/
	
	isRightQRCode("hr/empManualSign_isRightQRCode.action"), // 手动签到---二维码
	queryEmpManualSignAbn("hr/empManualSign_queryEmpManualSignAbn.action"), // 签到异常记录---服务

	/*********地址管理************/
	queryDeliveryAddressInfoTree("grouponAu/userAddress_queryDeliveryAddressInfoTree.action"), //得到地址的树形结构
	queryAdminRegion("grouponAu/userAddress_queryAdminRegion.action"), //下有区域的城市或下属街道或街道下有片区直接返回条数大于零，否则返回零  areaNo为-1的取北京
	queryStreetWithCode("grouponAu/userAddress_queryStreetWithCode.action"),//查询街道或者片区
	queryAddressByUserNo("grouponAu/userAddress_queryByUserNo.action"),//查询个人用户地址
	insertAddress("grouponAu/userAddress_saveAddress.action"),//增加地址
	delAddress("grouponAu/userAddress_delAddress.action"),//删除地址
	modifyDefaultAddress("grouponAu/userAddress_modifyToDefault.action"),//设新增或者修改默认地址，
	queryDefaultAddress("grouponAu/userAddress_queryDefaultAddress.action"),//查询该用户的默认地址
	queryMainCategorys("grouponNau/waresCategory_queryMainCategorys.action"),//查询大类
	
	queryHalls("grouponNau/hall_queryHalls.action"),//查询展厅
	queryRecommendShops("grouponNau/hall_queryRecommendShops.action"),//查询展厅DI下商铺
	
	/*********欢迎菜单************/
	queryAllWelcomeMenus("au/queryAllWelcomeMenus.action"), //查询所有模块的菜单汇总
	updateWelcomeUserMenus("au/updateWelcomeUserMenus.action"), //初期进入程序，自定义菜单信息
	queryWelcomeUserMenus("au/queryWelcomeUserMenus.action"), //进入程序首界面
	queryAllTransactMenus("au/queryAllTransactMenus.action"), //查询所有办事菜单汇总
	
	/******秘密检测**********/
	queryCczjUserHandSecret("au/queryCczjUserHandSecret.action"),
	saveCczjUserHandSecret("au/saveCczjUserHandSecret.action"),
	

	/******动态路况查询********/
	queryRoadConditionUrl("au/queryRoadConditionUrl.action"),
	
	/*签名通知*/
	querySignNoticeFilterByUserNoAndNoticeWay("au/personalsetupservice_querySignNoticeFilterByUserNoAndNoticeWay.action"),
	saveSignNotice("au/personalsetupservice_saveSignNotice.action"),
	
	/*******证书推荐上传*********/
	queryEmpAllCertsInfo("hr/empCertBankApply_queryEmpAllCertsInfo.action"), 
	/**
	 * The semicolon ends the constant list. The fields and constructor that follow belong to each
	 * constant, so every constant holds its own copy of every base string and derived URL.
	 */
	createNewAffixGroupNo("hr/empCertBankApply_createNewAffixGroupNo.action");

	/**
	 * The constructor reads this flag only to choose the folder used for updateDownloadUrl. Set as
	 * 'A', it sends every constant down the release branch.
	 */
	private String versionFlag = "A"; // A: release, B: alpha, C: beta
	/**
	 * This starts with no text for each constant and is filled once in the constructor. If the
	 * flag matched none of the three letters it would stay that way, and getUpdateDownloadUrl
	 * would return it unchanged, because local leaves a string without a scheme alone.
	 */
	private String updateDownloadUrl = "";
	/**
	 * This is the host name shared by the bases below. Field initializers run in declaration order
	 * before the constructor body, so it must stay above every field that concatenates it. Moving
	 * it below them would be an illegal forward reference.
	 */
	private String baseAddress = "www.portal.example";
	private final String baseFileUrl = "http://" + baseAddress;
	/**
	 * sslValue is built from this base, so it is HTTPS whatever the host check in the constructor
	 * decides.
	 */
	private final String baseSslUrl = "https://" + baseAddress +
		"/zzgzj/";
	
	/**
	 * This is the base for value. Its trailing slash lets relative paths join directly, and the
	 * constructor may then switch its scheme to https.
	 */
	private final String baseUrl = "http://" + baseAddress +
		"/zzgzj/";
	/**
	 * This holds the same text as baseUrl, but testValue built from it is never rewritten.
	 * getTestValue therefore keeps the http scheme unless local changes it.
	 */
	private final String baseTestUrl = "http://" + baseAddress + 
		"/zzgzj/";
	/**
	 * This base has no scheme. baseShareValue is host, folder and path only, and getBaseShareValue
	 * returns it without calling local, which would leave a scheme-less string unchanged in any
	 * case.
	 */
	private final String baseShareUrl = baseAddress +
		"/zzgzj/";
	/**
	 * This field and the next one are non-final because the constructor replaces each with itself
	 * plus the constant's path. After construction they no longer hold the bare download root.
	 */
	private String baseTestDownloadUrl = "http://www.portal.example/zzgzj/resources/download/";
	private String baseDownloadUrl =  "http://www.portal.example/zzgzj/resources/download/";
	/**
	 * This is read only in the release branch of the constructor, to build updateDownloadUrl. It
	 * is never overwritten, so every constant ends up with the same update URL.
	 */
	private String baseAppDownloadUrl =
			"http://www.portal.example/zzgzj/resources/download/";
			
	/**
	 * This is the base for baseImageValue. It ends in the application folder with a slash, so
	 * getImageValue for queryPk is this root followed by 'login/queryPk.action'.
	 */
	private final String baseImageUrl = "http://www.portal.example/zzgzj/";
	private final String imageDishesUrl = "http://10.65.3.40/zzgzj/resources/download/";
	/**
	 * Each of these is assigned once in the constructor and holds the trimmed path joined to one
	 * base. The exception is realValue, which is the trimmed path alone.
	 */
	private final String value, testValue, sslValue, baseValue, realValue, baseImageValue, baseShareValue;

	/**
	 * The stand-in server's setting (README), read at each call: with the system property
	 * zzgfamily.server=HOST:PORT, an http(s) URL on any host goes to http://HOST:PORT and a tcp
	 * (MQTT) one to tcp://HOST:PORT+1. Without it, and for a URL without a scheme, the URL is
	 * returned as written.
	 */
	public static String local(String url) {
		// The property is read on every call. Setting or clearing it at run time redirects URLs
		// returned afterwards without rebuilding any constant.
		String server = System.getProperty("zzgfamily.server");
		// With no property set, nothing is rewritten. A null URL is returned as null rather than
		// causing an exception.
		if (server == null || url == null)
			return url;
		if (url.startsWith("tcp://"))
			return "tcp://" + server.replaceFirst(":\\d+$", "") + ":" + (Integer.parseInt(server.replaceFirst(".*:", "")) + 1);
		return url.replaceFirst("^https?://[^/]+", "http://" + server);
	}

	/**
	 * This is returned without local because the flag is a channel letter, not a URL.
	 */
	public final String getVersionFlag() {
		return versionFlag;
	}

	/**
	 * This returns the host-root base joined directly to the path, with no application folder.
	 * local redirects it when the server property is set.
	 */
	public final String getBaseValue() {
		return local(baseValue);
	}
	
	/**
	 * This returns the image root plus the bare path, after the same optional local redirect.
	 */
	public final String getImageValue() {
		return local(baseImageValue);
	}
	
	public final String getTestValue() {
		return local(testValue);
	}
	
	public final String getBaseShareValue() {
		return baseShareValue;
	}

	/**
	 * This is the URL most requests use. For queryPk with no property set, it is the HTTPS
	 * application root followed by 'login/queryPk.action'.
	 */
	public final String getValue() {
		return local(value);
	}
	
	public final String getSslValue() {
		return local(sslValue);
	}

	/**
	 * realValue is usually relative, so local returns it unchanged. The exception is a path that
	 * is itself a full URL, as for wwwbaseLoad, imagePath and qssImageBaseUrl.
	 */
	public final String getRealValue() {
		return local(realValue);
	}
	
	/**
	 * The constructor overwrote this field, so it holds the download root plus this constant's
	 * path. For base, that means the plain download root.
	 */
	public final String getBaseDownloadUrl() {
		return local(baseDownloadUrl);
	}
	
	public final String getBaseTestDownloadUrl() {
		return local(baseTestDownloadUrl);
	}
	/**
	 * This is the same for every constant, because it depends only on the flag and the app
	 * download base, never on the path.
	 */
	public final String getUpdateDownloadUrl() {
		return local(updateDownloadUrl);
	}

	/**
	 * Enum constructors are implicitly private and run once per constant during class
	 * initialization. By the time this body runs, every field initializer above has executed,
	 * which is what lets it read baseUrl and the other bases.
	 */
	Urls(String path) {
		String trimmedPath;
		// A null path is treated as empty, so such a constant would resolve to the bare bases.
		// trim drops whitespace around the path so stray spaces in an entry never reach a URL.
		if(path == null) 
			trimmedPath = "";
		else trimmedPath = path.trim();
		if (baseUrl.indexOf("www.portal.example") > 0) {
			value = baseUrl.concat(trimmedPath).replace("http:", "https:");
		} else {
			value = baseUrl.concat(trimmedPath);
		}
		// The test, SSL and host-root forms each prepend their own base to the same trimmed path.
		// None of them is passed through the https rewrite above.
		testValue = baseTestUrl.concat(trimmedPath);
		sslValue = baseSslUrl.concat(trimmedPath);
		baseValue = baseFileUrl.concat(trimmedPath);
		realValue = trimmedPath;
		// This reads realValue, so realValue must be assigned first. Since realValue equals
		// trimmedPath, the image URL is the image root followed directly by the path.
		baseImageValue = baseImageUrl.concat(realValue);
		// 'this.' marks the field being written, and the right-hand side still reads the download
		// root set by the initializer. The field therefore ends up as root plus path, and the next
		// line does the same for the test download field.
		this.baseDownloadUrl = baseDownloadUrl.concat(realValue);
		this.baseTestDownloadUrl = baseTestDownloadUrl.concat(realValue);
		baseShareValue = baseShareUrl.concat(realValue);
		// updateDownloadUrl starts from the field initializer's empty value, so concat here yields
		// only the chosen base plus the channel folder. With the flag at 'A', that is the app
		// download base followed by 'jcsc/ccf/app/release/'.
		if(versionFlag.equals("A")) {
			updateDownloadUrl = updateDownloadUrl.concat(baseAppDownloadUrl).concat("jcsc/ccf/app/release/");  
		} else {
			// B and C append the alpha and beta folders to the test download field instead. A flag
			// other than A, B or C matches no branch and leaves updateDownloadUrl empty.
			if(versionFlag.equals("B")) {
				updateDownloadUrl = updateDownloadUrl.concat(baseTestDownloadUrl).concat("jcsc/ccf/app/alpha/");  
			} else if(versionFlag.equals("C")) {
				updateDownloadUrl = updateDownloadUrl.concat(baseTestDownloadUrl).concat("jcsc/ccf/app/beta/");
			}
		}
	}
}
