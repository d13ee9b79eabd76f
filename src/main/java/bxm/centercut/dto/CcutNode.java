package bxm.centercut.dto;

/**
 * 센터컷 Main 처리 중 보관하는 노드 정보
 */
public class CcutNode extends CcutNodeInfo {
}
