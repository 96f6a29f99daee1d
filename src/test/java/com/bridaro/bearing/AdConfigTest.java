package com.bridaro.bearing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bridaro.bearing.ad.AdConfig;

import java.util.Arrays;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AdConfigTest extends AppTest {

    /** Starts the launcher on this answer and returns the request's key once MainActivity is started. */
    private String answer(String body) throws Exception {
        launch(json(body));
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        return server.takeRequest().getRequestUrl().queryParameter("key");
    }

    private static String frequencies() {
        return AdConfig.downloadMode + " " + AdConfig.fullVideoFrequency + " " + AdConfig.interstitialFrequency;
    }

    // Job 2: a 200 answer sets the code ids, the frequencies and adDisabled (closeAd 1 on huawei); MainActivity opens.
    @Test
    public void answerSetsConfig() throws Exception {
        launch(json("{'code':200,'closeAd':1,'vacation':1,'obj':{'appName':'5108','huawei':'b1','vivo':'i1',"
                + "'xiaomi':'f1','oppo':'s1','status':'1','baidu':'2'}}"));
        RecordedRequest request = server.takeRequest();
        assertEquals("/m/api/queryConfigByKey?key=com.bridaro.bearing", request.getPath());
        assertEquals(Arrays.asList("5108", "b1", "i1", "f1", "s1"), Arrays.asList(AdConfig.getChannel(),
                AdConfig.getBannerCodeId(), AdConfig.getInterstitialCodeId(), AdConfig.getFullVideoCodeId(),
                AdConfig.getSplashCodeId()));
        assertEquals("1 4 2", frequencies());
        assertTrue(AdConfig.adDisabled);
        next(MainActivity.class);
    }

    // Job 2: a failing server is asked three times, then ads are off and MainActivity opens.
    @Test
    public void failingServerAskedThreeTimes() throws Exception {
        MockResponse failure = new MockResponse().setResponseCode(500);
        launch(failure, failure, failure, failure);
        assertEquals(3, server.getRequestCount());
        assertTrue(AdConfig.adDisabled);
        next(MainActivity.class);
    }

    // Rule: on the huawei channel closeAd 1 turns ads off and 0 leaves them on; with -1, "1.1" under huawei turns them off.
    @Test
    public void closeAdRules() throws Exception {
        String[][] cases = {{"1", "b1", "true"}, {"0", "b1", "false"}, {"-1", "1.1", "true"}, {"-1", "b1", "false"}};
        for (String[] c : cases) {
            resetAdConfig();
            answer("{'code':200,'closeAd':" + c[0] + ",'obj':{'huawei':'" + c[1] + "'}}");
            assertEquals(Arrays.toString(c), Boolean.parseBoolean(c[2]), AdConfig.adDisabled);
        }
    }

    // Rule: vacation's table (0: 10/8, 1: 4/3, 2: 1/1, other: kept), status "0" forcing mode 0, meizu/baidu overrides.
    @Test
    public void frequencyTable() throws Exception {
        String[][] cases = {{"0", "", "0 10 8"}, {"2", "", "2 1 1"}, {"5", "", "5 8 6"},
                {"2", "'status':'0'", "0 10 8"}, {"1", "'meizu':'5','baidu':'x'", "1 5 3"}};
        for (String[] c : cases) {
            resetAdConfig();
            answer("{'code':200,'vacation':" + c[0] + ",'obj':{" + c[1] + "}}");
            assertEquals(Arrays.toString(c), c[2], frequencies());
        }
    }

    // Rule: a non-200 code or a null obj keeps the code ids and frequencies, and only closeAd 1 turns ads off.
    @Test
    public void non200AndNullObj() throws Exception {
        String[] answers = {"{'code':500,'closeAd':0,'vacation':2,'obj':{'huawei':'b2','meizu':'3'}}",
                "{'code':500,'closeAd':1,'vacation':2,'obj':{'huawei':'b2'}}",
                "{'code':200,'closeAd':0,'vacation':2}", "{'code':200,'closeAd':1,'vacation':2}"};
        for (String body : answers) {
            resetAdConfig();
            AdConfig.setBannerCodeId("keep");
            answer(body);
            assertEquals(body, "keep", AdConfig.getBannerCodeId());
            assertEquals(body, "0 8 6", frequencies());
            assertEquals(body, body.contains("'closeAd':1"), AdConfig.adDisabled);
        }
    }

    // Rule: a later start asks by channel, keeps the code ids, gives 3/3 in mode 1, and status "0" with "1.1" turns ads off.
    @Test
    public void laterStartAsksByChannel() throws Exception {
        AdConfig.setChannel("5108");
        AdConfig.setBannerCodeId("b1");
        assertEquals("5108", answer("{'code':200,'closeAd':0,'vacation':1,'obj':{'appName':'x','huawei':'b9'}}"));
        assertEquals(Arrays.asList("5108", "b1"), Arrays.asList(AdConfig.getChannel(), AdConfig.getBannerCodeId()));
        assertEquals("1 3 3", frequencies());
        assertEquals(false, AdConfig.adDisabled);
        answer("{'code':200,'closeAd':0,'vacation':1,'obj':{'status':'0','huawei':'1.1'}}");
        assertEquals("0 10 8", frequencies());
        assertTrue(AdConfig.adDisabled);
    }
}
