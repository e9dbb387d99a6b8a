/*
 * Builds a fragment subcomponent factory on each get call from a parent ChildComponent: get reads
 * the parent's application component and picks a ProviderSwitch case from caseIndex.
 */
package app.di;

import app.inject.Provider2;
import app.subcomponent.SubcomponentBuilder;
import app.ui.binding.ChildComponent;

public final class ProviderFactory implements Provider2 {
  public final int caseIndex;

  public final SubcomponentBuilder holder;

  public ProviderFactory(SubcomponentBuilder holder, int caseIndex) {
    this.caseIndex = caseIndex;
    this.holder = holder;
  }

  @Override
  public final Object get() {
    // Index 0 gives ProviderSwitch case 1 (ChannelInfoFragment), and any other index gives case 3,
    // its default branch (WelcomePageFragment). The holder must be a ChildComponent or the cast
    // throws.
    switch (caseIndex) {
      case 0:
        {
          ChildComponent parent = (ChildComponent) holder;
          return new ProviderSwitch(
              (ApplicationComponent) parent.component, (ChildComponent) parent.subcomponent, 1);
        }

      default:
        {
          ChildComponent parent = (ChildComponent) holder;
          return new ProviderSwitch(
              (ApplicationComponent) parent.component, (ChildComponent) parent.subcomponent, 3);
        }
    }
  }
}
