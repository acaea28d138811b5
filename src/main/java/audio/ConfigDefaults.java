/*
 * Interface constants computed when the interface initializes: zeroValue is 0, and configReady is
 * true after initConfig fills a RequestConfig that is then dropped.
 */
package audio;

import buffer.RequestConfig;

public interface ConfigDefaults {

   int zeroValue = initZeroValue();
   boolean configReady = initConfig();

   static boolean initConfig() {
      RequestConfig config = new RequestConfig();

      // The configured object is not stored anywhere; only the true return value reaches
      // configReady.
      config.minPcmBufferUs = 250000;
      config.maxPcmBufferUs = 750000;
      config.pcmBufferMultiplier = 4;
      config.passthroughBufferUs = 250000;
      config.offloadBufferUs = 50000000;
      config.ac3BufferMultiplier = 2;

      return true;
   }

   static int initZeroValue() {
      return 0;
   }
}
