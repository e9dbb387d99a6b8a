/*
 * Immutable HistoryV1 subtype that carries an extra displayContent string beside the id, content,
 * timestamp and type it passes up to HistoryV1's constructor.
 */
package com.dalratix.q.data.entity.history.v1;

public final class ReadQrHistoryV1 extends HistoryV1 {
   private final String displayContent;

   public ReadQrHistoryV1(Integer id, String content, String displayContent, Long timestamp, Integer type) {
      super(id, content, timestamp, type);
      this.displayContent = displayContent;
   }

   public final String getDisplayContent() {
      return this.displayContent;
   }
}
